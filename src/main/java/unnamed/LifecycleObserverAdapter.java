/*
 * Serves several observer roles from one class: kind chooses how each lifecycle event is applied
 * to payload, which is cast to the type that kind expects. Kind 0 sets pausedState to true on
 * pause and false on resume. Kind 1 passes the event to the function held by an AnchorSource. Kind
 * 2 copies the event's target state into a TransitionState and calls update. Kind 3 tracks start
 * and stop. Any other kind releases a ResourceHolder on destroy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object payload;

    public LifecycleObserverAdapter(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent event) {
        // A payload whose type does not match the kind throws ClassCastException at the cast, the
        // first time an event arrives.
        switch (this.kind) {
            default: {
                if (event == LifecycleEvent.ON_DESTROY) {
                    ((ResourceHolder)this.payload).release();
                }
                return;
            }
            case 3: {
                final StartStopTracker startStopTracker = (StartStopTracker)this.payload;
                if (event == LifecycleEvent.ON_START) {
                    startStopTracker.started = true;
                }
                else if (event == LifecycleEvent.ON_STOP) {
                    startStopTracker.started = false;
                }
                return;
            }
            case 2: {
                final TransitionState transitionState = (TransitionState)this.payload;
                // getClass() throws NullPointerException if payload is null; the state must be set
                // before update runs.
                transitionState.getClass();
                transitionState.state = event.getTargetState();
                transitionState.update();
                return;
            }
            // The function is read from the AnchorSource on every event, so a replaced value takes
            // effect from the next event.
            case 1: {
                ((Function1)((AnchorSource)this.payload).getValue()).invoke((Object)event);
                return;
            }
            case 0: {
                final ScreenState screenState = (ScreenState)this.payload;
                switch (event) {
                    case ON_PAUSE: {
                        Boolean value = true;
                        ((MutableState)screenState.pausedState).setValue((Object)value);
                        break;
                    }
                    case ON_RESUME: {
                        Boolean value = false;
                        ((MutableState)screenState.pausedState).setValue((Object)value);
                        break;
                    }
                    // Events other than pause and resume leave pausedState unchanged.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
