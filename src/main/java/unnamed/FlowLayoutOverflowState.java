/*
 * Keeps the overflow mode of a flow layout together with the measured sizes of optional start and
 * end indicator content. update measures each non-null indicator at its intrinsic width for the
 * maximum height of the horizontally oriented constraints, then stores that size and the
 * measurable and clears its stored offset. getIndicatorBounds later picks which stored size, if
 * any, applies, from the mode, an open flag and the cross-axis position and size. Equality and
 * hashing look only at the mode.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public final FlowOverflowType type;
    /**
     * Set by update from the start measurable and stays null until update has been given a
     * non-null start.
     */
    public PackedSize startLineBounds;
    public PackedSize endLineBounds;
    public IntrinsicMeasurable startLine;
    public IntrinsicMeasurable endLine;
    public LazyListHost startLineOffset;
    public LazyListHost endLineOffset;

    public FlowLayoutOverflowState(FlowOverflowType type) {
        this.type = type;
    }



    /**
     * Clip and Visible never return bounds, and an open layout in either indicator mode gets the
     * start bounds. Only a closed ExpandOrCollapseIndicator can reach the end bounds: position 2
     * with size 10 gives 3 >= 0 and 10 >= 0, so endLineBounds; position -5 gives -4 and returns
     * null.
     */
    public final PackedSize getIndicatorBounds(int crossAxisPosition, int crossAxisSize, boolean isOpen) {
        switch (this.type) {
            case Clip:
            case Visible:
                return null;
            case ExpandIndicator:
                if (isOpen) {
                    return this.startLineBounds;
                }
                return null;
            case ExpandOrCollapseIndicator:
                if (isOpen) {
                    return this.startLineBounds;
                }
                // Adding 1 to Integer.MAX_VALUE wraps to a negative number, so that position also
                // returns null.
                int nextPosition = crossAxisPosition + 1;
                if (nextPosition >= 0) {
                    break;
                }
                return null;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
         // Reached only from the ExpandOrCollapseIndicator branch; a negative cross-axis size
         // suppresses the end indicator.
         if (crossAxisSize < 0) {
            return null;
        }
        return this.endLineBounds;

    }

    /**
     * A null argument leaves that side's earlier bounds, measurable and offset untouched, so
     * calling with only start updates just the start fields.
     */
    public final void update(IntrinsicMeasurable start, IntrinsicMeasurable end, long constraints) {

        long oriented = OrientedConstraints.toOriented(constraints, Orientation.Horizontal);
        if (start != null) {
            // The width is the intrinsic width at the oriented maximum height, and the height is
            // then the intrinsic height at that width, so the two sizes are measured consistently.
            int startWidth = start.intrinsicWidth(LongMath.maxHeight(oriented));
            long startSize = PackedSize.pack(startWidth, start.intrinsicHeight(startWidth));
            this.startLineBounds = new PackedSize(startSize);
            this.startLine = start;
            // Any stored offset belongs to the previous measurable, so it is cleared whenever a
            // new one is stored.
            this.startLineOffset = null;
        }

        if (end != null) {
            int endWidth = end.intrinsicWidth(LongMath.maxHeight(oriented));
            long endSize = PackedSize.pack(endWidth, end.intrinsicHeight(endWidth));
            this.endLineBounds = new PackedSize(endSize);
            this.endLine = end;
            this.endLineOffset = null;
        }
    }

    /**
     * Only type is compared; the measured bounds, measurables and offsets do not take part,
     * matching hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        } else {
            FlowLayoutOverflowState that = (FlowLayoutOverflowState)other;
            if (this.type != that.type) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Depends on type alone, so equal states hash alike even when their measured bounds
        // differ.
        int combined = HashCombiner.combine(0, this.type.hashCode() * 31, 31);
        return Integer.hashCode(0) + combined;

    }

    public String toString() {
        // The two minimum values are printed as fixed zeros rather than read from fields.
        return "FlowLayoutOverflowState(type=" + this.type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }


}
