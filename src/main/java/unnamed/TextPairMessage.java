/*
 * A protocol buffer lite message holding two string fields, with a shared default instance
 * registered at class load. dynamicMethod answers the library's requests by index.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageLite {
    private static volatile MessageParser PARSER_;
    private static final TextPairMessage DEFAULT_INSTANCE;
    private String first_ = "";
    private String second_ = "";
    private int bitField0_;

    static {
        TextPairMessage textPairMessage = new TextPairMessage();
        DEFAULT_INSTANCE = textPairMessage;
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage.class, textPairMessage);
    }

    public TextPairMessage() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Index 1 gives byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Index 2 and any index outside 1 to 7 throw NullPointerException through throw
                // null.
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                TextPairMessage textPairMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(textPairMessage, "", objArr);
            case 3:
                return new TextPairMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER_;
                // Double-checked locking on the volatile field creates the parser only once and
                // lets later calls skip the lock.
                if (messageParser == null) {
                    synchronized (TextPairMessage.class) {
                        messageParser = PARSER_;
                        if (messageParser == null) {
                            messageParser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER_ = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final String getFirst() {
        return this.first_;
    }
}
