/*
 * Scrollable that forwards scroll progress, raw delta dispatch and scroll calls to a delegate, but
 * answers the two can-scroll queries from lazy values built from a ScrollBounds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NestedScrollableState implements Scrollable {
    public final Scrollable delegate;
    public final LazyValue toggleChildScroll;
    public final LazyValue canScrollBackwardValue;

    public NestedScrollableState(Scrollable delegate, ScrollBounds bounds) {
        this.delegate = delegate;
        // Variant 0 of ScrollBoundsLambda backs canScrollForward and variant 1 backs
        // canScrollBackward, so the delegate's own answers to these two queries are never
        // consulted.
        toggleChildScroll = LazyFactory.lazy(new ScrollBoundsLambda(bounds, 0));
        canScrollBackwardValue = LazyFactory.lazy(new ScrollBoundsLambda(bounds, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean) canScrollBackwardValue.getValue();
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) toggleChildScroll.getValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return delegate.dispatchRawDelta(delta);
    }

    @Override
    public final Object scroll(DispatcherDefault dispatcherDefault, Function2 block, Continuation2 continuation) {
        return delegate.scroll(dispatcherDefault, block, continuation);
    }
}
