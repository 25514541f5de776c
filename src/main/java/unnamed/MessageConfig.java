/*
 * Protobuf-lite style message with five int fields that default to 14, 11, 60, 13 and 11. Its r
 * method dispatches on an operation code and returns one of: the initialization flag, the message
 * info, a new instance, a builder, the shared default instance, or a lazily created parser.
 */
package unnamed;

public final class MessageConfig extends GeneratedMessageLite {
    private static final MessageConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int batchSize_ = 14;
    private int retryLimit_ = 11;
    private int intervalSeconds_ = 60;
    private int windowSize_ = 13;
    private int queueSize_ = 11;

    static {
        // The default instance is registered at class load so that lookups by class can find it
        // before any message is built.
        MessageConfig defaultInstance = new MessageConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageConfig.class, defaultInstance);
    }

    @Override
    public final Object r(int i) {
        // Codes are 1-based, so code 1 reaches case 0. Code 2, and any code above 7, fall to throw
        // null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                MessageConfig defaultInstance = MessageConfig.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new MessageConfig();
            case 4:
                return new MessageBuilder(MessageConfig.DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = MessageConfig.PARSER;
                // Double-checked locking: the volatile field lets threads skip the lock once the
                // parser is set, and the second read inside the lock keeps two racing threads from
                // each creating one.
                if (parser == null) {
                    synchronized (MessageConfig.class) {
                        parser = MessageConfig.PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(MessageConfig.DEFAULT_INSTANCE);
                            MessageConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
