/*
 * Protocol-buffers lite message holding a bit field, an int level and a string label; the static
 * block creates the shared default instance and registers it with the base class. dynamicMethod
 * answers the base class's requests by code: 1 gives byte 1, 3 the message info, 4 a new instance,
 * 5 a factory over the default, and 6 the default itself.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite2 {
    private int bitField0_;
    private int level_;
    private String label_;
    private static final LiteMessage DEFAULT_INSTANCE;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        GeneratedMessageLite2.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    public LiteMessage() {
        // Setting label in the constructor means a fresh message never holds a null label.
        this.label_ = "";
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(LiteMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.VERIFIER, ""});
            }
            case 3: {
                return new LiteMessage();
            }
            case 4: {
                return new MessageDefaultFactory(LiteMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LiteMessage.DEFAULT_INSTANCE;
            }
            default: {
                // Any other code, 2 included, throws NullPointerException through throw null.
                throw null;
            }
        }
    }
}
