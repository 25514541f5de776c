/*
 * Defines a message type with an int flags field and a text field. A shared default instance is
 * registered when the class loads. dynamicMethod returns the parts the base class asks for by
 * number.
 */
package unnamed;

public final class MessageField extends LiteMessageBase {
    private static final MessageField DEFAULT_INSTANCE = new MessageField();
    private int flags_;
    private String text_ = "";

    static {
        // Registration runs once, when the class loads, so the base class can always find
        // DEFAULT_INSTANCE.
        LiteMessageBase.registerDefaultInstance(MessageField.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method - 1: 1 gives the byte 1, 3 gives schema info, 4 a new instance, 5 a
        // factory over the default, and 6 the default itself; all other codes end in throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                MessageField defaultInstance = MessageField.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new MessageField();
            case 4:
                return new MessageDefaultFactory(MessageField.DEFAULT_INSTANCE);
            case 5:
                return MessageField.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
