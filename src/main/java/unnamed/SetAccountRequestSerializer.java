/*
 * Converts SetAccountRequest to and from a structure of two strings, username at element 0 and
 * password at element 1, through one shared instance. deserialize accepts the two in either order,
 * tracks arrivals in a bitmask, and hands the mask and values to the SetAccountRequest
 * constructor. serialize always writes both fields in index order.
 */
package unnamed;

public final class SetAccountRequestSerializer implements GeneratedSerializer {

    public static final SetAccountRequestSerializer INSTANCE = new SetAccountRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SetAccountRequest", INSTANCE, 2);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same StringSerializer instance serves both positions, in element order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String password = null;
        // Bit 1 records username and bit 2 records password; if only username arrives, the mask is
        // 1 and password stays null.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        String username = null;
        while(true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // The index -1 signals that the decoder has no more elements.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        password = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }

                    // Any index other than -1, 0 or 1 goes to
                    // SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }

                username = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
                continue;
            }

            break;
        }

        composite.endStructure(serialDescriptor);
        return new SetAccountRequest(seenMask, username, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SetAccountRequest request = (SetAccountRequest)value;
        // A null value fails here with NullPointerException before encoding begins.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeStringElement(serialDescriptor, 0, request.username);
        structure.encodeStringElement(serialDescriptor, 1, request.password);
        structure.endStructure(serialDescriptor);
    }
}
