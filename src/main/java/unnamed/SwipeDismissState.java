/*
 * Keeps a swipe threshold, a coroutine scope, an offset animatable starting at 0 and two state
 * holders created at null and 0. launchAnimation null-checks its arguments and launches, in that
 * scope, a SuspendableTask built from this state, the direction and the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwipeDismissState {
    public final AnimatedValue offsetAnimatable;
    public final CoroutineScope2 scope;
    public final float threshold;

    public SwipeDismissState(float threshold, CoroutineScope2 scope) {
        scope.getClass();
        this.threshold = threshold;
        this.scope = scope;
        this.offsetAnimatable = LazyList.create(0f);
        this.draggedState = androidx.compose.runtime.e.e(null);
        this.progressState = androidx.compose.runtime.e.a(0f);
    }

    public final AnchorSource draggedState;
    public final FloatState progressState;

    public final void launchAnimation(unnamed.Direction2 direction, Function1 onComplete) {
        direction.getClass();
        onComplete.getClass();
        SuspendableTask task = new SuspendableTask(this, direction, onComplete, null, 17);
        CoroutineLauncher.launchScopeDefault(this.scope, null, null, task, 3);
    }
}
