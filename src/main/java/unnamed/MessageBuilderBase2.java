/*
 * Builder base that gives each builder its own copy of the extension set before it is changed,
 * then merges every extension field of another extendable message into it.
 */
package unnamed;

import java.util.Map;

public abstract class MessageBuilderBase2 extends AbstractMessageBuilder implements ExtensionHolder {
    /**
     * Starts as the shared DEFAULT set; it must not be changed until mergeFrom has cloned it.
     */
    public ExtensionFieldSet extensions = ExtensionFieldSet.DEFAULT;
    /**
     * False until the first merge makes a private copy; after that, later merges write straight
     * into this builder's set.
     */
    public boolean isCopied;

    public final void mergeFrom(ExtendableMessage extendableMessage) {
        // The clone happens once per builder, so the first merge leaves the shared set, and any
        // set a built message still holds, untouched.
        if (!this.isCopied) {
            this.extensions = this.extensions.clone();
            this.isCopied = true;
        }
        ExtensionFieldSet extensions = this.extensions;
        ExtensionFieldSet other = extendableMessage.extensions;
        SortedFieldMap fields = other.fields;
        // Merge the sorted array entries first, then the overflow entries.
        for (int i = 0; i < fields.entryList.size(); i++) {
            extensions.mergeFromField((Map.Entry) fields.entryList.get(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) fields.overflowEntries()) {
            extensions.mergeFromField(entry);
        }
    }
}
