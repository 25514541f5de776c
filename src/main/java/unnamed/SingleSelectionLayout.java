/*
 * Selection layout for a single selectable item: one info object serves as start, end, current and
 * last info, the size is 1 and there are no middle items. The crossed state comes from comparing
 * the two handle offsets, a recompute check compares against another single layout, and
 * createSubSelections turns a selection into a one-entry result keyed by the info id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSelectionLayout implements SelectionLayoutModel {
    public final boolean isStartHandle;
    public final int startHandle;
    public final int endHandle;
    public final ConstraintsSizeResolver previousSelection;
    public final LocalRoleDelegateOverride info;

    public SingleSelectionLayout(boolean isStartHandle, int startHandle, int endHandle,
            ConstraintsSizeResolver previousSelection, LocalRoleDelegateOverride info) {
        this.isStartHandle = isStartHandle;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.previousSelection = previousSelection;
        this.info = info;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final boolean isStartHandle() {
        return isStartHandle;
    }

    @Override
    public final LocalRoleDelegateOverride getStartInfo() {
        return info;
    }

    @Override
    public final ConstraintsSizeResolver getPreviousSelection() {
        return previousSelection;
    }

    @Override
    public final LocalRoleDelegateOverride getEndInfo() {
        return info;
    }

    @Override
    public final int getEndHandle() {
        return endHandle;
    }

    @Override
    public final LocalRoleDelegateOverride getCurrentInfo() {
        return info;
    }

    @Override
    public final CrossState getCrossStatus() {
        // Example: handles 3 and 5 give NOT_CROSSED, 5 and 3 give CROSSED; only when both are 4
        // does the info's own crossState decide.
        int startHandle = this.startHandle;
        int endHandle = this.endHandle;
        if (startHandle < endHandle) {
            return CrossState.NOT_CROSSED;
        }
        if (startHandle > endHandle) {
            return CrossState.CROSSED;
        }
        return info.crossState();
    }

    /**
     * The body is empty: a single-item layout has no items between start and end, so block is
     * never run.
     */
    @Override
    public final void forEachMiddleInfo(Function1 block) {}

    @Override
    public final LocalRoleDelegateOverride getLastInfo() {
        return info;
    }

    @Override
    public final int getStartHandle() {
        return startHandle;
    }

    /**
     * Returns false only when previousSelection is set and other is a SingleSelectionLayout with
     * the same handles, the same isStartHandle flag and an info matching on id, startHandle and
     * endHandle; any other case, including a null previousSelection or another layout type, asks
     * for a recompute.
     */
    @Override
    public final boolean shouldRecomputeSelection(SelectionLayoutModel other) {
        if (previousSelection != null && other != null && other instanceof SingleSelectionLayout) {
            SingleSelectionLayout otherLayout = (SingleSelectionLayout) other;
            int otherStartHandle = otherLayout.startHandle;
            if (this.startHandle == otherStartHandle && endHandle == otherLayout.endHandle
                    && isStartHandle == otherLayout.isStartHandle) {
                LocalRoleDelegateOverride otherInfo = otherLayout.info;
                LocalRoleDelegateOverride ownInfo = this.info;
                if (ownInfo.id == otherInfo.id && ownInfo.startHandle == otherInfo.startHandle
                        && ownInfo.endHandle == otherInfo.endHandle) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final ImagePainter3 createSubSelections(ConstraintsSizeResolver selection) {
        // Example: crossed false with start offset 8 and end offset 2 yields a copy built with
        // crossed true; crossed true with offsets 2 and 8 yields one with false; a flag that
        // already agrees keeps selection itself.
        boolean crossed = selection.handlesCrossed;
        ParcelHandler3 end = selection.end;
        ParcelHandler3 start = selection.start;
        // Flip the crossed flag when it disagrees with the handle offsets.
        ConstraintsSizeResolver adjusted = !crossed && start.offset > end.offset || crossed && start.offset <= end.offset
                ? ConstraintsSizeResolver.copy$default(selection, null, null, !crossed, 3) : selection;
        long id = info.id;
        ImagePainter3 empty = EmptyPainters.EMPTY;
        // The result holds just one entry, the possibly adjusted selection stored under info.id.
        ImagePainter3 result = new ImagePainter3();
        result.set(id, adjusted);
        return result;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + isStartHandle + ", crossed=" + getCrossStatus() + ", info=\n\t"
                + info + ")";
    }
}
