/*
 * One-shot pre-draw listener that waits until the resolver can compute a size from the view's
 * layout, then resumes a coroutine with that size. It stays registered and checks again before
 * each frame until a size is available.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;

public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final RealViewSizeResolver resolver;
    public final ViewTreeObserver viewTreeObserver;
    public final CancellableContinuation continuation;
    /**
     * Guards against resuming the continuation twice if onPreDraw runs again before the listener
     * is removed.
     */
    public boolean resumed;

    public PreDrawWaiter(RealViewSizeResolver realViewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableContinuation cancellableContinuation) {
        this.resolver = realViewSizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean onPreDraw() {
        RealViewSizeResolver realViewSizeResolver = this.resolver;
        Size2 size = realViewSizeResolver.computeSizeFromLayout();
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            // A ViewTreeObserver that is no longer alive cannot be changed, so the listener is
            // removed from the observer the view currently has.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                realViewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(size));
            }
        }
        // Always lets the frame draw, even while no size is known yet.
        return true;
    }
}
