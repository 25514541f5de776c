/*
 * Converts GroupApproveRequest to and from a structure with one required string element, apply_id,
 * through the kotlinx serialization encoder and decoder. The descriptor is built once in the
 * static block, and both directions use it. Decoding records the elements it met in a bit mask and
 * hands that mask to the model's constructor together with the value.
 */
package unnamed;

public final class GroupApproveRequestSerializer implements GeneratedSerializer {
    public static final GroupApproveRequestSerializer INSTANCE = new GroupApproveRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.pk.data.network.request.GroupApproveRequest", INSTANCE, 1
        );
        // false marks apply_id as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("apply_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        return new KSerializer2[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = GroupApproveRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        int seenMask = 0;
        String applyId = null;
        // Reads element indices until the decoder returns -1. Index 0 sets applyId and bit 0 of
        // seenMask, and any other index raises an unknown-field error. A repeated apply_id
        // overwrites the earlier value, and an input without it leaves the mask at 0.
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                if(index != 0) {
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
                applyId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new GroupApproveRequest(seenMask, applyId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return GroupApproveRequestSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GroupApproveRequest groupApproveRequest = (GroupApproveRequest)value;
        groupApproveRequest.getClass();
        SerialDescriptor serialDescriptor = GroupApproveRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, groupApproveRequest.applyId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
