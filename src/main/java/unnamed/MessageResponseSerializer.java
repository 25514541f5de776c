/*
 * Converts MessageResponse to and from a five-field structure: an int code, a nullable ChatSignal2
 * data payload, and three nullable strings, msg, client_id and session_id. The static descriptor
 * fixes element indices 0 to 4, and childSerializers, deserialize and serialize all follow that
 * order. deserialize reads elements in whatever order the decoder reports them and notes each
 * arrival as one bit. It then passes that bitmask with the values to the MessageResponse
 * constructor.
 */
package unnamed;

public final class MessageResponseSerializer implements GeneratedSerializer {

    public static final MessageResponseSerializer INSTANCE = new MessageResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.MessageResponse", INSTANCE, 5);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("msg", false);
        serialDescriptor.addElement("client_id", false);
        serialDescriptor.addElement("session_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each position in the returned array must match its element index; only code at index 0
        // has no nullable wrapper.
        KSerializer dataSerializer = BuiltinSerializers.nullable(ChatSignal2Serializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer msgSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer clientIdSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer sessionIdSerializer = BuiltinSerializers.nullable(stringSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, dataSerializer, msgSerializer, clientIdSerializer, sessionIdSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int code = 0;
        String clientId = null;
        String sessionId = null;
        String msg = null;
        ChatSignal2 data = null;
        // Bits 1, 2, 4, 8 and 16 mark indices 0 through 4, so receiving just code and msg gives 1
        // | 4 = 5.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        while(true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // This break leaves only the switch and falls through to endStructure and the
                // return below; every known index continues the loop instead.
                case -1:
                    break;
                case 0:
                    code = composite.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // Each nullable field passes its current local, which stays null until first
                    // seen, as the prior-value argument.
                    data = (ChatSignal2)composite.decodeNullableSerializableElement(serialDescriptor, 1, ChatSignal2Serializer.INSTANCE, data);
                    seenMask |= 2;
                    continue;
                case 2:
                    msg = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, msg);
                    seenMask |= 4;
                    continue;
                case 3:
                    clientId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, clientId);
                    seenMask |= 8;
                    continue;
                case 4:
                    sessionId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sessionId);
                    seenMask |= 16;
                    continue;
                default:
                    // Indices outside 0 to 4 go to SerializationErrors.throwUnknownField, and the
                    // method returns null after that call.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }

            composite.endStructure(serialDescriptor);
            return new MessageResponse(seenMask, code, data, msg, clientId, sessionId);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageResponse response = (MessageResponse)value;
        // Throws NullPointerException on a null value before any structure is opened.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeIntElement(serialDescriptor, 0, response.code);
        // All five elements are written on every call, nulls included, through the nullable
        // serializers in index order.
        structure.encodeNullableSerializableElement(serialDescriptor, 1, ChatSignal2Serializer.INSTANCE, response.data);
        structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.msg);
        structure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, response.clientId);
        structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, response.sessionId);
        structure.endStructure(serialDescriptor);
    }
}
