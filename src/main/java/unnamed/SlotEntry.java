/*
 * Holds a ScopeRef item that never changes, with a mutable index and value.
 */
package unnamed;

public final class SlotEntry {
    public final ScopeRef item;
    public int index;
    public Object value;

    public SlotEntry(ScopeRef item, int index, Object value) {
        this.item = item;
        this.index = index;
        this.value = value;
    }
}
