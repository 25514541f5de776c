/*
 * Holds one selectable's selection endpoints together with its text layout, and derives anchors
 * and the crossed state from them.
 */
package unnamed;

/**
 * Selection state of one selectable: its id, range and previous offset.
 */
public final class SelectionInfo {
    public final int anchor;
    public final int end;
    public final TextLayoutResult layout;
    public final long id;
    public final int prevOffset;
    public final int start;

    public SelectionInfo(long id, int anchor, int start, int end, int prevOffset, TextLayoutResult layout) {
        this.id = id;
        this.anchor = anchor;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.layout = layout;
    }

    public final SelectionAnchor createRange(int offset) {
        // Pairs the selectWordAt result for offset with the offset itself and this selectable's
        // id.
        return new SelectionAnchor(DecorationUiUtils.selectWordAt(this.layout, offset), offset, this.id);
    }

    public final CrossStatus crossState() {
        int start = this.start;
        int end = this.end;
        // Compares start with end: start 2 and end 5 give NOT_CROSSED, start 5 and end 2 give
        // CROSSED, and equal values give COLLAPSED.
        return start < end ? CrossStatus.NOT_CROSSED : start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each endpoint prints as the offset, a dash, then the selectWordAt result, so toString
        // calls into the layout twice.
        sb.append("SelectionInfo(id=").append(this.id).append(", range=");
        sb.append("(");
        sb.append(this.start).append('-');
        sb.append(DecorationUiUtils.selectWordAt(this.layout, this.start)).append(',');
        sb.append(this.end).append('-');
        sb.append(DecorationUiUtils.selectWordAt(this.layout, this.end)).append("), ");
        sb.append("prevOffset=").append(this.prevOffset).append(')');
        return sb.toString();
    }
}
