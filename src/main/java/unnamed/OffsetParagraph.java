/*
 * Wraps a tz8 layout result, forwarding a, b, c, d and j to the delegate while keeping a list of
 * placed items with their bounds. copyShifted either shifts every movable item by an offset and
 * returns a new wrapper sharing the same list, or returns null when the shift cannot be applied.
 * getPackedSize packs the delegate's c() and b() into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OffsetParagraph implements tz8 {
    public final f58 source;
    public final int startOffset;
    public final boolean isTruncated;
    public final float width;
    public final tz8 delegate;
    public final float secondaryOffset;
    public final boolean frozen;
    public final CoroutineScope2 coroutineScope;
    public final DensityInterface density;
    public final int itemSpan;
    public final Function1 lineProvider;
    public final Function1 placementCallback;
    public final List items;
    public final int startBound;
    public final int endBound;
    public final int totalCount;
    public final d6b orientation;
    public final int leadingSpace;
    public final int trailingSpace;

    public OffsetParagraph(
            f58 source,
            int startOffset,
            boolean isTruncated,
            float width,
            tz8 delegate,
            float secondaryOffset,
            boolean frozen,
            CoroutineScope2 coroutineScope,
            DensityInterface density,
            int itemSpan,
            Function1 lineProvider,
            Function1 placementCallback,
            List items,
            int startBound,
            int endBound,
            int totalCount,
            d6b orientation,
            int leadingSpace,
            int trailingSpace) {
        this.source = source;
        this.startOffset = startOffset;
        this.isTruncated = isTruncated;
        this.width = width;
        this.delegate = delegate;
        this.secondaryOffset = secondaryOffset;
        this.frozen = frozen;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.itemSpan = itemSpan;
        this.lineProvider = lineProvider;
        this.placementCallback = placementCallback;
        this.items = items;
        this.startBound = startBound;
        this.endBound = endBound;
        this.totalCount = totalCount;
        this.orientation = orientation;
        this.leadingSpace = leadingSpace;
        this.trailingSpace = trailingSpace;
    }

    @Override
    public final Map a() {
        return delegate.a();
    }

    @Override
    public final int b() {
        return delegate.b();
    }

    @Override
    public final int c() {
        return delegate.c();
    }

    @Override
    public final void d() {
        delegate.d();
    }

    /**
     * All checks that can return null run before any item is changed, so a null result never
     * leaves items partly shifted.
     */
    public final OffsetParagraph copyShifted(int offset, boolean keepExistingGlyphPosition) {
        int i;
        if (this.frozen || this.items.isEmpty()) {
            return null;
        }
        // The new start offset, startOffset - offset, must lie in 0 up to but not including
        // source.g; with startOffset 5 and offset 6 it would be -1 and the copy is refused.
        if (this.source == null || ((i = this.startOffset - offset) < 0 || i >= this.source.g)) {
            return null;
        }
        e58 firstItem = (e58) CollectionsKt.I(this.items);
        e58 lastItem = (e58) CollectionsKt.P(this.items);
        // The copy is refused when the first or last item has w set.
        if (!firstItem.w && !lastItem.w) {
            d6b orientation = this.orientation;
            if (offset < 0) {
                if (Math.min(Decoder2.F(firstItem, orientation) + firstItem.o - this.startBound, Decoder2.F(lastItem, orientation) + lastItem.o - this.endBound) <= (-offset)) {
                    return null;
                }
            } else {
                // Both margins must exceed the shift: with startBound 100, first item at 40,
                // endBound 500 and last item at 450, the margins are 60 and 50, so offset 10
                // proceeds but offset 50 returns null. An offset of 0 takes this branch and is
                // refused if either margin is zero or less.
                if (Math.min(this.startBound - Decoder2.F(firstItem, orientation), this.endBound - Decoder2.F(lastItem, orientation)) <= offset) {
                    return null;
                }
            }
            List list = this.items;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                e58 item = (e58) list.get(i2);
                if (!item.w) {
                    // Items are changed in place, and the same list goes to the new instance, so
                    // this instance sees the shifted positions too.
                    long position = item.t;
                    // the low 32 bits of the packed position move by the offset, the high 32 bits stay
                    item.t = (int) (position & 0xffffffffL) + offset & 0xffffffffL | (long) (int) (position >> 32) << 32;
                    // Only when requested are the item's animation positions moved as well, one
                    // lookup per entry of item.g; lookups returning null are skipped.
                    if (keepExistingGlyphPosition) {
                        int size2 = item.g.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            k78 animation = item.j.a(i3, item.b);
                            if (animation != null) {
                                long raw = animation.l;
                                // Same packing rule as the item position: high 5 and low 20
                                // shifted by 10 give high 5 and low 30, and a sum beyond 32 bits
                                // wraps within the low half.
                                animation.l = (int) (raw & 0xffffffffL) + offset & 0xffffffffL
                                        | (long) (int) (raw >> 32) << 32;
                            }
                        }
                    }
                }
            }
            // The new instance takes startOffset - offset as its start and becomes truncated if
            // this one was or the shift is positive. Its width field holds the shift itself as a
            // float, and all other fields are carried over unchanged.
            return new OffsetParagraph(
                    this.source, i, this.isTruncated || offset > 0, (float) offset, this.delegate,
                    this.secondaryOffset, this.frozen, this.coroutineScope, this.density, this.itemSpan, this.lineProvider,
                    this.placementCallback, this.items, this.startBound, this.endBound, this.totalCount, this.orientation,
                    this.leadingSpace, this.trailingSpace);

        }
        return null;
    }

    public final long getPackedSize() {
        tz8 layoutInfo = this.delegate;
        // The delegate's c() fills the high 32 bits and b() the low 32; masking b() stops a
        // negative value from overwriting the high half, so c 3 and b 7 give 0x0000000300000007.
        return (long) layoutInfo.c() << 32 | layoutInfo.b() & 0xffffffffL;
    }

    @Override
    public final Function1 j() {
        return delegate.j();
    }
}
