/*
 * Defines a lite message type with one repeated field that starts as a shared empty list. The
 * static block builds the single default instance and registers it with GeneratedMessageLite.
 * dynamicMethod takes an operation code and returns one of these: the initialized flag, schema
 * info, a new instance, a builder, the default instance, or a parser built lazily.
 */
package unnamed;

public final class GeneratedMessageData extends GeneratedMessageLite {
    private static final GeneratedMessageData DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod. It is volatile so that the double-checked locking
     * there hands other threads a fully constructed parser.
     */
    private static volatile MessageParser PARSER = null;
    private RepeatedField items_ = RepeatedFieldList.EMPTY;

    static {
        GeneratedMessageData defaultInstance = new GeneratedMessageData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedMessageData.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // The code is shifted by one, so i = 1 reaches case 0, i = 3 reaches case 2 and i = 7
        // reaches case 6. Codes with no case, such as 2, reach the default, where throw null
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                GeneratedMessageData defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new GeneratedMessageData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The second null check under the class lock means only one
                    // DefaultInstanceParser is created, even if several threads first see null.
                    synchronized (GeneratedMessageData.class) {
                        MessageParser messageParser2 = PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            DefaultInstanceParser parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            messageParser = parser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
