/*
 * A GeneratedMessageLite-style message with a single repeated field whose elements are FieldItem
 * objects held in items. The static block creates one shared default instance and registers it. r
 * dispatches on a method code and returns the initialized flag, schema info, a new instance, a
 * builder, the default instance or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class FieldListMessage extends GeneratedMessageLite {

    private static final FieldListMessage DEFAULT_INSTANCE;

    private static volatile MessageParser parser = null;

    /**
     * Starts as the shared ItemLists.EMPTY list, so a fresh message reports a count of 0.
     */
    private ItemList items = ItemLists.EMPTY;

    static {
        FieldListMessage fieldListMessage = new FieldListMessage();
        DEFAULT_INSTANCE = fieldListMessage;
        GeneratedMessageLite.registerDefaultInstance(FieldListMessage.class, fieldListMessage);
    }

    public static FieldListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object r(int i) {
        // The code is shifted down by one: a code of 1 lands on case 0 and returns 1, while a code
        // with no case, such as 2, falls to the default branch, which throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {
                        "",
                        FieldItem.class
                };
                FieldListMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new FieldListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The volatile parser is read once without the lock and again inside it, so concurrent
            // first calls still create only one ReflectionParser.
            case 6:
                MessageParser messageParser = parser;
                MessageParser result;
                if (messageParser == null) {
                    synchronized (FieldListMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ReflectionParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                    return result;
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
