/*
 * Converts ChatWelcomeMessageRequest to and from a three-element structure: welcome_msg and voice
 * as strings, and voice_len as an int. deserialize loops over the element indices the decoder
 * reports, tracks which ones it saw in a bit mask, and builds the request from mask and values.
 * serialize writes the three elements in index order, and the static block fixes their names and
 * indices.
 */
package unnamed;

public final class ChatWelcomeMessageRequestSerializer implements GeneratedSerializer {
    public static final ChatWelcomeMessageRequestSerializer INSTANCE = new ChatWelcomeMessageRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer2[] childSerializers() {
        KSerializer2[] serializers = new KSerializer2[3];
        // Slots 0 and 1 share the string serializer, and slot 2 takes the int serializer, matching
        // the descriptor's element order.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = ChatWelcomeMessageRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // voiceLen defaults to 0 and the two strings to null when their elements are absent.
        // seenMask tells the constructor which ones were actually read.
        int voiceLen = 0;
        int seenMask = 0;
        String welcomeMsg = null;
        String voice = null;

        while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    welcomeMsg = composite.decodeStringElement(descriptor, 0);
                    // Mask bits are 1 for welcome_msg, 2 for voice and 4 for voice_len. For
                    // example, input with only voice_len gives a mask of 4.
                    seenMask |= 1;
                    break;
                case 1:
                    voice = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    voiceLen = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                default:
                    UnknownFieldException.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // The constructor takes voiceLen before the two strings, unlike the element order 0, 1, 2,
        // so arguments must be placed by name rather than by index.
        return new ChatWelcomeMessageRequest(seenMask, voiceLen, welcomeMsg, voice);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatWelcomeMessageRequest request = (ChatWelcomeMessageRequest) value;
        SerialDescriptor descriptor = ChatWelcomeMessageRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, request.welcomeMsg);
        composite.encodeStringElement(descriptor, 1, request.voice);
        composite.encodeIntElement(descriptor, 2, request.voiceLen);
        composite.endStructure(descriptor);
    }

    static {
        // The order of addElement calls assigns indices 0 to 2, and both deserialize and serialize
        // depend on that order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ChatWelcomeMessageRequest", INSTANCE, 3);
        generatedDescriptor.addElement("welcome_msg", false);
        generatedDescriptor.addElement("voice", false);
        generatedDescriptor.addElement("voice_len", false);
        descriptor = generatedDescriptor;
    }
}
