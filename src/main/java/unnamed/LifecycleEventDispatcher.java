/*
 * Maps each lifecycle event to the matching one of six stored actions, runs that action and
 * returns Unit. ON_ANY runs nothing but still returns Unit. Any other value reaches
 * Unreachable.fail and returns null if that call returns. Both mode branches behave identically,
 * so mode does not change dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventDispatcher implements Function1 {
    public final Function0 onCreateAction;
    public final Function0 onStartAction;
    public final Function0 onResumeAction;
    public final Function0 onPauseAction;
    public final Function0 onStopAction;
    public final Function0 onDestroyAction;
    public final int mode;

    public LifecycleEventDispatcher(Function0 onCreateAction, Function0 onStartAction, Function0 onResumeAction, Function0 onPauseAction, Function0 onStopAction, Function0 onDestroyAction, int mode) {
        this.mode=mode;
        this.onCreateAction=onCreateAction;
        this.onStartAction=onStartAction;
        this.onResumeAction=onResumeAction;
        this.onPauseAction=onPauseAction;
        this.onStopAction=onStopAction;
        this.onDestroyAction=onDestroyAction;
    }

    @Override
    public final Object invoke(Object arg) {
        // The actions are copied to locals up front, and each event runs at most one of them.
        Function0 destroy = this.onDestroyAction;
        Function0 stop = this.onStopAction;
        Function0 pause = this.onPauseAction;
        Function0 resume = this.onResumeAction;
        Function0 start = this.onStartAction;
        Function0 create = this.onCreateAction;
        // A null event throws NullPointerException at the switch, before any action runs.
        LifecycleEvent event = (LifecycleEvent)arg;
        Object result = null;
        switch(this.mode){
            case 0:
                switch (event) {
                    case ON_CREATE:
                        create.invoke();
                        break;
                    case ON_START:
                        start.invoke();
                        break;
                    case ON_RESUME:
                        resume.invoke();
                        break;
                    case ON_PAUSE:
                        pause.invoke();
                        break;
                    case ON_STOP:
                        stop.invoke();
                        break;
                    case ON_DESTROY:
                        destroy.invoke();
                        break;
                    // ON_ANY is matched explicitly so it does not reach the failure path.
                    case ON_ANY:
                        break;
                    default:
                        Unreachable.fail();
                        return result;
                }

                // Reached after a matched action runs or after ON_ANY.
                result = Unit.INSTANCE;
                return result;
            // Every mode other than 0 lands here, with the same event mapping as mode 0.
            default:
                switch (event) {
                    case ON_CREATE:
                        create.invoke();
                        break;
                    case ON_START:
                        start.invoke();
                        break;
                    case ON_RESUME:
                        resume.invoke();
                        break;
                    case ON_PAUSE:
                        pause.invoke();
                        break;
                    case ON_STOP:
                        stop.invoke();
                        break;
                    case ON_DESTROY:
                        destroy.invoke();
                        break;
                    case ON_ANY:
                        break;
                    // Only enum constants outside the seven listed cases can reach this branch.
                    default:
                        Unreachable.fail();
                        return result;
                }

                result = Unit.INSTANCE;
                return result;
        }
    }
}
