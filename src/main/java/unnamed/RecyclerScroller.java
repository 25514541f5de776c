/*
 * Runs a RecyclerView's fling or smooth scroll one animation frame at a time. fling and
 * startScroll reset lastX/lastY, start the OverScroller from (0,0), set scroll state 2 and call
 * postAnimation. Each run() turns the scroller's movement since the last frame into a delta,
 * removes the parts taken by the view's helpers, reposts itself while motion continues, and
 * otherwise feeds the leftover velocity to the H/I/J/K objects' onAbsorb and resets the scroll
 * state to 0. inAnimationFrame and rePost defer any repost requested during a frame until that
 * frame ends.
 */
package unnamed;

import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerScroller implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * The interpolator is fixed when an OverScroller is built, so a new scroller is created
     * whenever the interpolator changes.
     */
    public OverScroller scroller;
    public Interpolator interpolator = RecyclerView.J1;
    /**
     * Every scroll starts at (0,0), so lastX/lastY are offsets from the start, used to turn
     * absolute positions into per-frame deltas.
     */
    public int lastX = 0;
    public int lastY = 0;
    /**
     * True only while run() is executing; postAnimation checks it to decide between posting now
     * and setting rePost.
     */
    public boolean inAnimationFrame = false;
    public boolean rePost = false;

    public RecyclerScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.scroller = new OverScroller(recyclerView.getContext(), RecyclerView.J1);
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int[] consumedPair = recyclerView.w1;
        // When the view's n is null, pending posts are removed and the scroller aborted, so no
        // further frames run.
        if (recyclerView.n == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Cleared at the start so only requests made during this frame cause the repost at the
        // end.
        this.rePost = false;
        this.inAnimationFrame = true;
        recyclerView.m();
        OverScroller overScroller = this.scroller;
        // If computeScrollOffset returns false the scroller has finished, and only the
        // end-of-frame handling below runs.
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Example: lastX 40 and currX 65 give deltaX 25, the distance to move in this frame.
            int deltaX = currX - this.lastX;
            int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int unconsumedX = RecyclerView.l(deltaX, recyclerView.H, recyclerView.J, recyclerView.getWidth());
            int unconsumedY = RecyclerView.l(deltaY, recyclerView.I, recyclerView.K, recyclerView.getHeight());
            // nestedPair, consumedPair and scrollPair all refer to the same w1 array. Zeroing it
            // here is what makes the consumedPair values subtracted after r meaningful.
            int[] nestedPair = recyclerView.w1;
            nestedPair[0] = 0;
            nestedPair[1] = 0;
            // When r returns true, the amounts it wrote into the shared array are taken off the
            // deltas still to apply.
            if (recyclerView.r(unconsumedX, unconsumedY, 1, nestedPair, null)) {
                unconsumedX -= consumedPair[0];
                unconsumedY -= consumedPair[1];
            }
            // Mode 2 is View.OVER_SCROLL_NEVER, so k is skipped when overscroll is disabled.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.k(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // b0 writes how much it consumed into the shared array. Those amounts become
            // consumedX/consumedY and are removed from the unconsumed deltas.
            if (recyclerView.m != null) {
                consumedPair[0] = 0;
                consumedPair[1] = 0;
                recyclerView.b0(unconsumedX, unconsumedY, consumedPair);
                consumedX = consumedPair[0];
                consumedY = consumedPair[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                SmoothScrollHandler smoothScroller = recyclerView.n.e;
                // The smooth scroller is advanced only once started and running. With no items it
                // is stopped. A target past the end is clamped, for example itemCount 10 and
                // targetPosition 12 become 9.
                if (smoothScroller != null && !smoothScroller.pendingStart && smoothScroller.running) {
                    int itemCount = recyclerView.k1.b();
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                // Without m nothing is consumed, but the deltas still flow to s below as
                // unconsumed.
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.p.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] scrollPair = recyclerView.w1;
            scrollPair[0] = 0;
            scrollPair[1] = 0;
            // s writes into the same zeroed array. Example: unconsumedX 30 with 10 written there
            // leaves remainingX 20.
            recyclerView.s(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, scrollPair);
            int remainingX = unconsumedX - consumedPair[0];
            int remainingY = unconsumedY - consumedPair[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.t(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // Keeps going while an axis has not reached its end and nothing was left over on it.
            boolean keepScrolling = !overScroller.isFinished()
                    && (!finishedX && remainingX == 0 || !finishedY && remainingY == 0);
            // The && binds tighter than ||, so the frame reposts when the smooth scroller is
            // pending start or when keepScrolling holds.
            SmoothScrollHandler smoothScroller = recyclerView.n.e;
            if (smoothScroller != null && smoothScroller.pendingStart || keepScrolling) {
                postAnimation();
                // The prefetch worker is given this frame's consumed distance while scrolling
                // continues.
                PrefetchWorker prefetchWorker = recyclerView.i1;
                if (prefetchWorker != null) {
                    prefetchWorker.setPrefetchRange(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // The scroller's speed magnitude takes the sign of each axis's leftover, and
                    // an axis with no leftover gets 0. Example: speed 800 and remainingX -3 give
                    // velocityX -800, while remainingY 0 gives velocityY 0.
                    int velocityY = (int) overScroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocityY;
                    } else if (remainingX > 0) {
                        velocityX = velocityY;
                    } else {
                        velocityX = 0;
                    }
                    if (remainingY < 0) {
                        velocityY = -velocityY;
                    } else if (remainingY <= 0) {
                        velocityY = 0;
                    }
                    // Negative velocity goes to H (x) or I (y) and positive to J (x) or K (y),
                    // each only when that object reports isFinished, and always as a positive
                    // magnitude.
                    if (velocityX < 0) {
                        recyclerView.v();
                        if (recyclerView.H.isFinished()) {
                            recyclerView.H.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.w();
                        if (recyclerView.J.isFinished()) {
                            recyclerView.J.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.x();
                        if (recyclerView.I.isFinished()) {
                            recyclerView.I.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.u();
                        if (recyclerView.K.isFinished()) {
                            recyclerView.K.onAbsorb(velocityY);
                        }
                    }
                    // A redraw on the next animation frame is requested only when some axis handed
                    // velocity to onAbsorb.
                    if (velocityX != 0 || velocityY != 0) {
                        WeakHashMap weakHashMap = ViewHelper.viewMap;
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When H1 is set, the prefetch registry is emptied: every position becomes -1 and
                // count becomes 0.
                if (RecyclerView.H1) {
                    PrefetchRegistry registry = recyclerView.j1;
                    int[] positions = registry.prefetchArray;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    registry.count = 0;
                }
            }
        }
        // A smooth scroller still pending start gets onAnimation(0, 0) even on frames where the
        // scroller has already stopped.
        SmoothScrollHandler smoothScroller = recyclerView.n.e;
        if (smoothScroller != null && smoothScroller.pendingStart) {
            smoothScroller.onAnimation(0, 0);
        }
        this.inAnimationFrame = false;
        // A repost requested during this frame, through postAnimation, is carried out now that
        // inAnimationFrame is false. Otherwise scrolling ends with state 0.
        if (this.rePost) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap2 = ViewHelper.viewMap;
            recyclerView.postOnAnimation(this);
            return;
        }
        recyclerView.setScrollState(0);
        recyclerView.h0(1);
    }

    /**
     * Restores the default J1 interpolator, replacing the scroller if another was in use. It then
     * flings from the origin with limits spanning the whole int range, so the scroller never
     * clamps and the frames decide where motion ends.
     */
    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        Interpolator interpolator2 = RecyclerView.J1;
        if (interpolator != interpolator2) {
            this.interpolator = interpolator2;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator2);
        }
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postAnimation();
    }

    /**
     * During a frame it only sets rePost. Otherwise it removes any pending post before posting, so
     * at most one copy is queued.
     */
    public final void postAnimation() {
        if (this.inAnimationFrame) {
            this.rePost = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        recyclerView.postOnAnimation(this);
    }

    /**
     * A duration of Integer.MIN_VALUE means derive it from distance: (distance / view size + 1) *
     * 300 ms, capped at 2000. Example: dy 1500 on a 1000-high view with dx 0 gives (1.5 + 1) * 300
     * = 750 ms, and six view heights would give 2100, capped to 2000. A null interpolator means
     * J1.
     */
    public final void startScroll(int dx, int dy, int duration, BaseInterpolator baseInterpolator) {
        Interpolator interpolator = baseInterpolator;
        RecyclerView recyclerView = this.recyclerView;
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            // When both distances are equal the vertical axis and the height are used.
            boolean horizontal = absDx > absDy;
            duration = Math.min((int) (((float) (horizontal ? absDx : absDy)
                    / (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) + 1.0F) * 300.0F), 2000);
        }
        if (baseInterpolator == null) {
            interpolator = RecyclerView.J1;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        postAnimation();
    }
}
