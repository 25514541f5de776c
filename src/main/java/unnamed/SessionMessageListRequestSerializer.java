/*
 * Converts a SessionMessageListRequest to and from a three-element structure: session_id and
 * message_id as strings and limit as an int. The static block builds the one instance and its
 * descriptor. The element indexes fixed there must line up with childSerializers, the decode
 * branches and the encode calls.
 */
package unnamed;

public final class SessionMessageListRequestSerializer implements GeneratedSerializer {
    public static final SessionMessageListRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = SessionMessageListRequestSerializer.descriptor;
        CompositeDecoder value = decoder.beginStructure(descriptor);
        int limit = 0;
        // Bit 0 is session id, bit 1 is message id and bit 2 is limit. Reading only session_id and
        // limit gives 1 | 4 = 5. Unread strings stay null and limit stays 0.
        int loaded = 0;
        int shouldContinue = 1;
        String sessionId = null;
        String messageId = null;
        while (shouldContinue != 0) {
            int index = value.decodeElementIndex(descriptor);
            if (index == -1) {
                shouldContinue = 0;
            } else if (index == 0) {
                sessionId = value.decodeStringElement(descriptor, 0);
                loaded |= 1;
            } else if (index == 1) {
                messageId = value.decodeStringElement(descriptor, 1);
                loaded |= 2;
            } else if (index == 2) {
                limit = value.decodeIntElement(descriptor, 2);
                loaded |= 4;
            } else {
                // Any other index goes to UnknownFieldException.c, and null is returned without
                // endStructure.
                UnknownFieldException.c(index);
                return null;
            }
        }
        value.endStructure(descriptor);
        // The constructor order is mask, limit, then the two ids, unlike the element order, where
        // limit comes last.
        return new SessionMessageListRequest(loaded, limit, sessionId, messageId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionMessageListRequest message = (SessionMessageListRequest) value;
        SerialDescriptor descriptor = SessionMessageListRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, message.sessionId);
        composite.encodeStringElement(descriptor, 1, message.messageId);
        // limit is written last, as element 2, through P.
        composite.P(2, message.limit, descriptor);
        composite.endStructure(descriptor);
    }

    static {
        // The instance comes first because the descriptor is built with it. The count 3 matches
        // the addElement calls.
        SessionMessageListRequestSerializer instance = new SessionMessageListRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SessionMessageListRequest", instance, 3);
        serialDescriptor.addElement("session_id", false);
        serialDescriptor.addElement("message_id", false);
        serialDescriptor.addElement("limit", false);
        descriptor = serialDescriptor;
    }
}
