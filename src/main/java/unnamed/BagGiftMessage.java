/*
 * Defines a message whose dynamicMethod answers numbered requests with a flag, a schema object, a
 * new instance, a factory or the shared default instance, which the static block creates and
 * registers at class load.
 */
package unnamed;

public final class BagGiftMessage extends GeneratedMessageLite2 {

    private static final BagGiftMessage defaultInstance;
    private int bitField0;
    private NestedMessage firstPart;
    private NestedMessage secondPart;
    private int kind;

    @Override
    public final Object dynamicMethod(int method) {
        // Request 1 maps to case 0; request 2 and any unlisted number reach default, where throw
        // null raises NullPointerException.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> new fai(defaultInstance, "", new Object[]{"", "", "", "", KindVerifier.INSTANCE});
            case 3 -> new BagGiftMessage();
            case 4 -> new MessageDefaultFactory(defaultInstance);
            case 5 -> defaultInstance;
            default -> throw null;
        };
    }

    static {
        BagGiftMessage bagGiftMessage = new BagGiftMessage();
        defaultInstance = bagGiftMessage;
        GeneratedMessageLite2.registerDefaultInstance(BagGiftMessage.class, bagGiftMessage);
    }
}
