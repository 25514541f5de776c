/*
 * Serializer for a seven-field message request. A fixed descriptor names the fields, and
 * childSerializers lists the serializer for each index. deserialize reads fields in whatever order
 * the decoder yields them and tracks which ones arrived. serialize writes all seven fields in
 * index order. The descriptor, childSerializers and both the read and write paths share one index
 * numbering, from 0 to 6.
 */
package unnamed;

public final class SendMessageRequestSerializer implements GeneratedSerializer {
    public static final SendMessageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SendMessageRequestSerializer sendMessageRequestSerializer = new SendMessageRequestSerializer();
        INSTANCE = sendMessageRequestSerializer;
        // Built with the serializer itself and an element count of 7. The addElement calls below
        // must keep this order, because each call's position becomes the index used everywhere
        // else.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.request.SendMessageRequest", sendMessageRequestSerializer, 7);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("client_id", false);
        pluginGeneratedSerialDescriptor.addElement("session_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_name", false);
        pluginGeneratedSerialDescriptor.addElement("user_avatar", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("format", false);
        pluginGeneratedSerialDescriptor.addElement("extra_content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Order follows the descriptor: six string fields, then the nullable extra content at
        // index 6.
        KSerializer2 extraContentSerializer = BuiltinSerializers.nullable(ExtraContentRequestSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, extraContentSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String clientId = null;
        // i is a bitmask of the fields read, with bit n set for index n; a message with all seven
        // fields gives 127, and one without user_avatar gives 119.
        boolean reading = true;
        int i = 0;
        String sessionId = null;
        String userName = null;
        String userAvatar = null;
        String content = null;
        String format = null;
        ExtraContentRequest extraContentRequest = null;
        while (reading) {
            // An index of -1 signals the end of the structure and stops the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientId = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    sessionId = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    userName = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    userAvatar = input.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    content = input.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    format = input.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The value decoded so far is passed in as the previous value for this
                    // element.
                    extraContentRequest = (ExtraContentRequest) input.decodeNullableSerializableElement(serialDescriptor, 6, ExtraContentRequestSerializer.INSTANCE, extraContentRequest);
                    i |= 64;
                    break;
                default:
                    // An index outside 0 to 6 goes to ErrorUtils.throwUnknownField; if that call
                    // returns, no object is built and null is returned.
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop ends on -1, and before the result object is built.
        input.endStructure(serialDescriptor);
        // The mask is passed along with the fields, and any field that never arrived reaches the
        // constructor as null.
        return new ReportRequest2(i, clientId, sessionId, userName, userAvatar, content, format, extraContentRequest);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportRequest2 reportRequest2 = (ReportRequest2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields are written by index in descriptor order; extra content is the only one passed
        // through a nullable serializer.
        output.encodeStringElement(serialDescriptor, 0, reportRequest2.clientId);
        output.encodeStringElement(serialDescriptor, 1, reportRequest2.sessionId);
        output.encodeStringElement(serialDescriptor, 2, reportRequest2.userName);
        output.encodeStringElement(serialDescriptor, 3, reportRequest2.userAvatar);
        output.encodeStringElement(serialDescriptor, 4, reportRequest2.content);
        output.encodeStringElement(serialDescriptor, 5, reportRequest2.format);
        output.encodeNullableSerializableElement(serialDescriptor, 6, ExtraContentRequestSerializer.INSTANCE, reportRequest2.extraContent);
        output.endStructure(serialDescriptor);
    }
}
