/*
 * Key made of a parent SyncProcessor and an index, equal to another key only when both match. The
 * hash is the parent's hash plus 31 times the index, so a parent hash of 10 with index 2 gives 72.
 */
package unnamed;

public final class ScopedKey extends SyncProcessor {
    public final int index;
    public final SyncProcessor parent;

    public ScopedKey(SyncProcessor syncProcessor, int i) {
        this.parent = syncProcessor;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ScopedKey) {
            ScopedKey scopedKey = (ScopedKey) obj;
            if (scopedKey.parent.equals(this.parent) && scopedKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.parent.hashCode() + (this.index * 31);
    }
}
