/*
 * Collects animation frame callbacks and, when the first one is added, requests a frame from the
 * Choreographer held by the scheduler spec. On API 33 and above, that same first add also reads
 * the current animator duration scale and registers a listener for later changes. Adding a
 * callback that is already listed does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameScheduler {
    public static final ThreadLocal sThreadLocal = new ThreadLocal();
    /**
     * Shared lock-like object built with 0.
     */
    public final SimpleLock delayedStarts = new SimpleLock(0);
    /**
     * Registered callbacks, in insertion order and without duplicates, because additions go
     * through the contains check below.
     */
    public final ArrayList callbacks = new ArrayList();
    public final BundleWrapper2 frameCallback = new BundleWrapper2(5, this);
    public final CleanupRunnable runnable = new CleanupRunnable(6, this);
    public final LayoutAnimationSpec scheduler;
    public boolean listDirty;
    /**
     * Starts at 1.0. It takes the system value only on API 33 and above, and only when a callback
     * is added to an empty list.
     */
    public float durationScale;
    public DurationScaleHolder scaleHolder;

    public AnimationFrameScheduler(LayoutAnimationSpec fpsProvider) {
        this.listDirty = false;
        this.durationScale = 1.0f;
        this.scheduler = fpsProvider;
    }

    public final void addAnimationFrameCallback(AnimationFrameCallback callback) {
        ArrayList arrayList = this.callbacks;
        // A frame is requested only on the empty-to-non-empty transition. Callbacks added while
        // the list is non-empty join the pending request instead of posting another.
        if (arrayList.size() == 0) {
            ((Choreographer) this.scheduler.choreographer).postFrameCallback(new FrameDispatcher(this.runnable, 0));
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                DurationScaleHolder durationScaleHolder = this.scaleHolder;
                // The holder is created once, the first time this path runs, and is kept with a
                // back-reference to this scheduler.
                if (durationScaleHolder == null) {
                    durationScaleHolder = new DurationScaleHolder();
                    durationScaleHolder.handler = this;
                    this.scaleHolder = durationScaleHolder;
                }
                // The listener is registered only while the holder has none. Later
                // empty-to-non-empty transitions therefore do not register a second listener.
                if (((DurationScaleListener) durationScaleHolder.listener) == null) {
                    DurationScaleListener durationScaleListener = new DurationScaleListener(durationScaleHolder);
                    durationScaleHolder.listener = durationScaleListener;
                    ValueAnimator.registerDurationScaleChangeListener(durationScaleListener);
                }
            }
        }
        // contains uses equals, so an equal callback is never stored twice.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
    }
}
