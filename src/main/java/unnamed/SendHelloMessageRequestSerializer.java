/*
 * Reads and writes a structure with one string element, user_id. Decoding collects the string and
 * a bitmask of the elements seen for the request's constructor. Encoding writes userId as is.
 */
package unnamed;

/**
 * Serializer for {@link SendHelloMessageRequest}.
 */
public final class SendHelloMessageRequestSerializer implements ModelSerializer {
    public static final SendHelloMessageRequestSerializer INSTANCE = new SendHelloMessageRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.pk.data.network.request.SendHelloMessageRequest", INSTANCE, 1);
        builder.addElement("user_id", false);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One serializer per element, in descriptor order.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = SendHelloMessageRequestSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        int reading = 1;
        int seenMask = 0;
        String userId = null;
        // Loops until decodeElementIndex returns -1. Any index other than 0 goes to unknownField,
        // and null is returned only if that call returns normally.
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // A repeated user_id overwrites the earlier value. When the field never
                    // appears, userId stays null and the mask stays 0.
                    userId = structure.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                    continue;
                }
                SerializationErrors.unknownField(index);
                return null;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new SendHelloMessageRequest(seenMask, userId);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        SendHelloMessageRequest value = (SendHelloMessageRequest) o;
        TypeDescriptor descriptor = SendHelloMessageRequestSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, value.userId);
        structure.endStructure(descriptor);
    }
}
