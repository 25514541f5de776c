/*
 * Derives paging bounds from a LayoutHost by widening the visible range by prefetchDistance on
 * both sides, and estimates how many items fit on one page.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class PageRangeProvider implements PagingInfo {
    public final LayoutHost state;
    public final int prefetchDistance;

    public PageRangeProvider(LayoutHost layoutState, int prefetchDistance) {
        this.state = layoutState;
        this.prefetchDistance = prefetchDistance;
    }

    @Override // unnamed.PagingInfo
    public final int getTotalCount() {
        return this.state.getItemCount();
    }

    @Override // unnamed.PagingInfo
    public final int getStartIndex() {
        // Clamps at zero, so visibleCount 3 with distance 5 gives 0, not -2.
        return Math.max(0, this.state.visibleCount - this.prefetchDistance);
    }

    @Override // unnamed.PagingInfo
    public final int getMaxOffset() {
        LayoutHost layoutHost = this.state;
        // Caps at the last valid index: startIndex 10 plus distance 2 with 12 items gives min(11,
        // 12) = 11.
        return Math.min(layoutHost.getItemCount() - 1, ((PageItem) CollectionsKt.P(layoutHost.getPageInfo().items)).startIndex + this.prefetchDistance);
    }

    @Override // unnamed.PagingInfo
    public final int getPageSize() {
        LayoutHost layoutHost = this.state;
        if (layoutHost.getPageInfo().items.size() == 0) {
            return 0;
        }
        int iTotalSize = SurfaceKt.totalSize(layoutHost.getPageInfo());
        int iLeading = layoutHost.getPageInfo().leading + layoutHost.getPageInfo().trailing;
        // A zero leading-plus-trailing sum returns 1 instead of dividing by zero, and any quotient
        // below 1 is also raised to 1. A total size of 900 over 300 gives 3, while 100 over 300
        // gives 1.
        if (iLeading == 0) {
            return 1;
        }
        int i = iTotalSize / iLeading;
        if (i < 1) {
            return 1;
        }
        return i;
    }

    @Override // unnamed.PagingInfo
    public final boolean hasData() {
        return !((Collection) this.state.getPageInfo().items).isEmpty();
    }
}
