/*
 * Message builder whose submitList calls copyOnWrite and then adds every item of the list to the
 * builder's instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSubmitHelper extends MessageBuilderBase {
    public final void submitList(ArrayList list) {
        copyOnWrite();
        ((ItemListMessage) this.instance).addAllItems(list);
    }

    public ListSubmitHelper(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
