/*
 * Converts the binding-status request to and from kotlinx.serialization's structured form, with
 * username and password as string elements at indexes 0 and 1. The static descriptor names both
 * elements and marks neither optional; childSerializers, deserialize and serialize all follow its
 * index order. Deserialization reads element indexes until the decoder signals the end. It then
 * passes the two values, plus a bitmask of which fields arrived, to the request's constructor.
 */
package unnamed;

public final class GetBindingStatusRequestSerializer implements GeneratedSerializer {
    public static final GetBindingStatusRequestSerializer INSTANCE = new GetBindingStatusRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.GetBindingStatusRequest", INSTANCE, 2);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements share the one string serializer instance.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetBindingStatusRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int running = 1;
        int seenMask = 0;
        String username = null;
        String password = null;
        while (running != 0) {
            // -1 means no elements remain. Elements may come in any order, and a repeated index
            // overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        password = compositeDecoder.decodeStringElement(descriptor, 1);
                        // Bit 2 records the password and bit 1 the username; for example, input
                        // carrying only a username yields mask 1 and a null password.
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or -1 throws.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                username = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            running = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new GetBindingStatusRequest(seenMask, username, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GetBindingStatusRequest request = (GetBindingStatusRequest) o;
        // Throws NullPointerException on a null request before anything is written.
        request.getClass();
        SerialDescriptor descriptor = GetBindingStatusRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, request.username);
        compositeEncoder.encodeStringElement(descriptor, 1, request.password);
        compositeEncoder.endStructure(descriptor);
    }
}
