/*
 * Holds a drawer's open or closed state for a Compose UI. The constructor wraps the initial
 * DrawerValue and the change callback in a RetryState that performs the dragging and animation.
 * animateTo and animateClosed drive that state toward a target value, and isOpen reads its current
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerState {
    public final Function1 onStateChange;
    public final RetryState draggableState;
    public final AnchorSource currentValueHolder;
    public Brush offsetAnimatable;
    public Brush targetOffsetAnimatable;

    public DrawerState(DrawerValue drawerValue, Function1 function1) {
        this.onStateChange = function1;
        Easing easing = DrawerDefaults.positionalThreshold;
        ScopeHolder scopeHolder = Defaults2.defaultScope;
        ActionHolder2 actionHolder2 = new ActionHolder2(10);
        DispatchingFunction0 dispatchingFunction0 = new DispatchingFunction0(20, this);
        // The callback goes to RetryState as well as into onStateChange. The action holder,
        // dispatching function, easing and scope are assigned as fields only after RetryState's
        // constructor has returned.
        RetryState retryState = new RetryState(drawerValue, function1);
        retryState.actionHolder = actionHolder2;
        retryState.dispatchingFunction = dispatchingFunction0;
        retryState.easing = easing;
        retryState.scopeHolder = scopeHolder;
        this.draggableState = retryState;
        this.currentValueHolder = androidx.compose.runtime.e.e(null);
        this.offsetAnimatable = new Animatable();
        this.targetOffsetAnimatable = new Animatable();
    }

    /**
     * The animation runs on DispatcherDefault.Default. The result follows the coroutine
     * convention: COROUTINE_SUSPENDED is passed back unchanged so the caller suspends, and any
     * other result means the animation finished and becomes Unit.
     */
    public static Object animateTo(
            DrawerState drawerState, DrawerValue targetValue, RequestMapper spec, SuspendLambda continuation) {
        RetryState state = drawerState.draggableState;
        float value = state.positionalThreshold.floatValue();
        ScrollAnimationCoroutine animation = new ScrollAnimationCoroutine(drawerState, value, spec, null);
        Object obj =
                state.runAnimation(
                        targetValue, DispatcherDefault.Default, animation, continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final Object animateClosed(SuspendLambda continuation) {
        Object animateTo =
                animateTo(
                        this,
                        DrawerValue.Closed,
                        this.targetOffsetAnimatable,
                        continuation);
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns true only when the value held in RetryState's stateHolder is DrawerValue.Open; every
     * other value gives false.
     */
    public final boolean isOpen() {
        return ((DrawerValue)
                ((MutableState) this.draggableState.stateHolder).getValue())
                == DrawerValue.Open;
    }
}
