/*
 * Lite protobuf message type whose default instance is registered once, when the class loads.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite2 {
    private static final ProtoMessage3 defaultInstance = new ProtoMessage3();
    private int bitField;
    private IndexedRandomList elements = EmptyIndexedList.INSTANCE;
    private int number;
    private String text = "";

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Code 1 returns byte 1 (initialized), code 3 builds message info from the default
        // instance, code 4 a fresh instance, code 5 a factory over the default, and code 6 the
        // default itself. Any other code throws a NullPointerException.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return ProtoMessage3.defaultInstance;
                    }
                    return new MessageDefaultFactory(ProtoMessage3.defaultInstance);
                }
                return new ProtoMessage3();
            }
            Object[] info = {"", "", "", ""};
            ProtoMessage3 instance = ProtoMessage3.defaultInstance;
            return new RawMessageInfo(instance,
                    "", info);
        }
        return (byte) 1;
    }
}
