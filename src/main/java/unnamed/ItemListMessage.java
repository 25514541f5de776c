/*
 * A message type with one repeated items field, registered with LiteMessageBase through a shared
 * default instance. dynamicMethod answers the base class's numbered requests for schema, new
 * instances, builders, the default instance and a lazily created parser. addAllItems copies a
 * non-mutable list into a mutable one before appending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends LiteMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private static volatile MessageParser PARSER;
    private MessageList items = ArrayMessageList.EMPTY;

    static {
        LiteMessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListSubmitHelper newBuilder() {
        return (ListSubmitHelper) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return items;
    }

    /**
     * When the current list is not mutable, the first add swaps in a mutable copy and stores it.
     * Later adds reuse that copy.
     */
    public final void addAllItems(ArrayList arrayList) {
        MessageList items = this.items;
        if (!((AbstractMessageList) items).isMutable) {
            items = StringFormatter.mutableCopy(items);
            this.items = items;
        }
        MessageBuilderBase.addAll(arrayList, items);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes are offset by one. Code 2 has no branch and, like any other unknown code,
        // reaches throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemEntry.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ListSubmitHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field lets the unlocked first read see a
                // fully built parser, and the second read inside the lock stops two threads from
                // each creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ItemListMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
