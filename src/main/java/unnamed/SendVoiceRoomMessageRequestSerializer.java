/*
 * Converts voice-room message requests using a four-element descriptor: three required strings and
 * an optional, nullable extra content object. deserialize collects elements in any order and
 * records those read in a bitmask passed to the request constructor. serialize always writes the
 * strings and writes the extra content only under the condition checked below.
 */
package unnamed;

public final class SendVoiceRoomMessageRequestSerializer implements GeneratedSerializer {
    public static final SendVoiceRoomMessageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.request.SendVoiceRoomMessageRequest", INSTANCE = new SendVoiceRoomMessageRequestSerializer(), 4);
        serialDescriptor.addElement("format", false);
        serialDescriptor.addElement("client_id", false);
        serialDescriptor.addElement("content", false);
        // The true flag marks extra_content as optional, so input may leave it out; it then stays
        // null with mask bit 8 unset.
        serialDescriptor.addElement("extra_content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serializer2 = BuiltinSerializers.getNullable(ExtraContentRequestSerializer.INSTANCE);
        // Order follows the descriptor, and only the last serializer is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializer2};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder cd = valueDecoder.beginStructure(serialDescriptor);
        ExtraContentRequest extraContent = null;
        String format = null;
        String clientId = null;
        String content = null;
        // Bits 1, 2, 4 and 8 stand for format, clientId, content and extraContent, so a message
        // without extra_content gives 7.
        int mask = 0;
        int index;

        boolean running = true;
        while (running) {
            index = cd.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0: {
                    format = cd.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    clientId = cd.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    content = cd.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // The value read so far is passed as the previous value when the element
                    // repeats.
                    extraContent = (ExtraContentRequest) cd.decodeNullableSerializableElement(serialDescriptor, 3, ExtraContentRequestSerializer.INSTANCE, extraContent);
                    mask |= 8;
                    break;
                }
                // Any index other than 0 to 3 goes to zld.c, and the method returns null.
                default: {
                    zld.c(index);
                    return null;
                }
            }
        }
        cd.endStructure(serialDescriptor);
        return new SendVoiceRoomMessageRequest(mask, format, clientId, content,  extraContent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SendVoiceRoomMessageRequest sendVoiceRoomMessageRequest = (SendVoiceRoomMessageRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder ce = encoder.beginStructure(serialDescriptor);
        String format = sendVoiceRoomMessageRequest.format;
        ExtraContentRequest extraContent = sendVoiceRoomMessageRequest.extraContent;
        ce.encodeStringElement(serialDescriptor, 0, format);
        ce.encodeStringElement(serialDescriptor, 1, sendVoiceRoomMessageRequest.clientId);
        ce.encodeStringElement(serialDescriptor, 2, sendVoiceRoomMessageRequest.content);
        // A non-null extra content is always written; a null one is written only when ce.h0
        // returns true for this descriptor.
        if (ce.h0(serialDescriptor) || extraContent != null) {
            ce.encodeNullableSerializableElement(serialDescriptor, 3, ExtraContentRequestSerializer.INSTANCE, extraContent);
        }
        ce.endStructure(serialDescriptor);
    }
}
