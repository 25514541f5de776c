package unnamed;

public final class PinnableItem {

    public final Object key;
    public final PinOwner owner;

    // Index of the item; starts at -1.
    public int index;

    // Number of active pins; while above zero the item stays in the owner's pinned list.
    public int pinCount;

    // Parent item that was pinned together with this one.
    public PinnableItem parentItem;

    // Once set, release() does nothing and pin() reports an error.
    public boolean disposed;

    // Holds the parent item, which is pinned along with this one.
    public final AnchorSource state;

    public PinnableItem(Object key, PinOwner owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        // Starts with no parent item.
        this.state = androidx.compose.runtime.e.e(null);
    }


    /**
     * Only the first pin registers the item with its owner and pins the parent; later pins just
     * add to the count.
     */
    public final PinnableItem pin()
    {
        PinnableItem state;

        if (disposed) {
            Failures.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (pinCount == 0)
        {

            owner.pinnedItems.add(this);

            state = (PinnableItem) ((MutableState) this.state).getValue();
            if (state != null) {
                state.pin();
            } else {
                state = null;
            }

            // The parent captured here is the one released, even if state changes afterwards.
            parentItem = state;

        }

        pinCount++;

        return this;
    }

    /**
     * Each release must match one pin; the last one unregisters the item and releases the captured
     * parent once.
     */
    public final void release() {
        if (disposed) {
            return;
        }
        // Releasing more times than pinned throws.
        if (pinCount <= 0) {
            Failures.throwIllegalState("Release should only be called once");
        }
        if (--pinCount == 0) {

            owner.pinnedItems.remove(this);
            PinnableItem parent = parentItem;
            if (parent != null) {
                parent.release();
            }
            parentItem = null;
        }
    }
}
