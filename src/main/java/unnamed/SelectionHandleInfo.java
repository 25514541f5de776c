/*
 * Immutable description of one selection handle: its type, packed position, anchor and visibility.
 * equals compares the enums by identity and the position through PackedOffset.isSame. hashCode
 * folds the same four fields with multiplier 31, and toString decodes the position with
 * PackedOffset.describe.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleType handle;
    /**
     * A packed long; it is compared and printed only through PackedOffset, as equals and toString
     * do.
     */
    public final long position;
    public final AnchorType anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handleType, long j, AnchorType anchorType, boolean z) {
        this.handle = handleType;
        this.position = j;
        this.anchor = anchorType;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionHandleInfo) {
            SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
            return this.handle == selectionHandleInfo.handle && PackedOffset.isSame(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
        }
        return false;
    }

    public final int hashCode() {
        // The anchor hash is added after the handle and position are combined, then the sum is
        // scaled by 31 before the visibility hash is added.
        return ((this.anchor.hashCode() + HashCombiner.combine(this.position, this.handle.hashCode() * 31, 31)) * 31) + Boolean.hashCode(this.visible);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append((Object) PackedOffset.describe(this.position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        return HashCombiner.appendFlag(sb, this.visible, ')');
    }
}
