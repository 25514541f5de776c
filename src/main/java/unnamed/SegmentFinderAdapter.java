/*
 * Lets Android's text layout find segment boundaries through a BoundaryIterator. Each
 * SegmentFinder query forwards its offset to the matching iterator call and returns that result
 * unchanged. The wrapped iterator is the only state the class keeps.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryIterator breakIterator;

    public SegmentFinderAdapter(BoundaryIterator boundaryIterator) {
        this.breakIterator = boundaryIterator;
    }

    @Override // android.text.SegmentFinder
    public final int nextEndBoundary(int i) {
        return this.breakIterator.endAfter(i);
    }

    @Override // android.text.SegmentFinder
    public final int nextStartBoundary(int i) {
        return this.breakIterator.startAfter(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousEndBoundary(int i) {
        return this.breakIterator.endBefore(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousStartBoundary(int i) {
        return this.breakIterator.startBefore(i);
    }
}
