/*
 * A protocol-buffers-lite message that holds a type int starting at 1 and a list of ProtoEntry
 * values. dynamicMethod answers the runtime by request code: the initialization flag, the message
 * schema, a new instance, a builder, the default instance, or a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0_;
    private int type_ = 1;
    private ProtoList entries_ = ProtoLists.EMPTY;

    static {
        // Registering at class load lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int v) {
        switch (v - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.TYPE_VERIFIER, "", ProtoEntry.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under it, so only one DefaultParser is stored even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    MessageParser parser;
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return messageParser;
            }
            default:
                // Any other code ends in a NullPointerException from throw null.
                throw null;
        }
    }
}
