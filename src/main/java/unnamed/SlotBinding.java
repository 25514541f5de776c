/*
 * Immutable binding of an item state to its owning slot and an index.
 */
package unnamed;

public final class SlotBinding {
    public final ListSlotOwner owner;
    public final ItemState item;
    public final int index;

    public SlotBinding(ListSlotOwner slot, ItemState item, int i, long j) {
        this.owner = slot;
        this.item = item;
        this.index = i;
    }
}
