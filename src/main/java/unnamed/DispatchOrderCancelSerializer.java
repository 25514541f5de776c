/*
 * kotlinx.serialization serializer for a request with a single long element, dispatch_id, which it
 * reads into and writes from DurationRequest. The static block builds the descriptor once, and
 * decoding, encoding and getDescriptor all share it.
 */
package unnamed;

public final class DispatchOrderCancelSerializer implements GeneratedSerializer {
    public static final DispatchOrderCancelSerializer INSTANCE = new DispatchOrderCancelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.VoiceRoomCancelDispatchOrderRequest", INSTANCE, 1);
        // The false argument marks dispatch_id as not optional.
        serialDescriptor.addElement("dispatch_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = DispatchOrderCancelSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        long dispatchId = 0;
        boolean nextElement = true;
        int i = 0;
        while (nextElement) {
            // Reads element indices until the decoder returns -1 for end of structure. Index 0
            // fills dispatchId, and any other index is reported as an unknown field.
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    FixedGroupHeaderDeserializer.throwUnknownField(index);
                    return null;
                }
                dispatchId = beginStructure.decodeLongElement(desc, 0);
                // Set to 1 once dispatch_id is read and then passed to DurationRequest. If the
                // field never appears, it stays 0 and dispatchId stays 0.
                i = 1;
                nextElement = true;
            } else {
                nextElement = false;
            }
        }
        beginStructure.endStructure(desc);
        return new DurationRequest(dispatchId, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DispatchOrderCancelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DurationRequest value = (DurationRequest) obj;
        // Dereferences value so that a null argument throws a NullPointerException before any
        // output is written.
        value.getClass();
        SerialDescriptor desc = DispatchOrderCancelSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeLongElement(desc, 0, value.dispatchId);
        beginStructure.endStructure(desc);
    }
}
