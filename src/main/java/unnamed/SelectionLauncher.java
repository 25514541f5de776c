/*
 * A two-argument callback that takes an Integer index and launches a ViewModelLaunchAction for
 * that index in the held coroutine scope. The action's kind is derived from current, which is
 * fixed at construction, so the same class serves several selection handlers that share one scope
 * and counter holder. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionLauncher implements Function2 {

    /**
     * Values 0 to 14 map to fixed action kinds; any other value, negative included, takes the
     * default kind 17.
     */
    public final int current;

    public final CoroutineScope2 scope;

    public final CounterHolder2 callback;


    @Override
    public Object invoke(Object firstValue, Object event) {
        // Unboxing throws NullPointerException on a null first argument and ClassCastException
        // when the argument is not an Integer.
        int index = (Integer) firstValue;
        // Cases 0 to 6 pass current through as the action kind. From 7 on, the kind skips ahead: 7
        // gives 8, 8 gives 9 and 9 gives 10, then 10 gives 12 and so on up to 14, which gives 16.
        // So kinds 7 and 11 never come from this class. For example, current 10 with index 4
        // launches action kind 12 for index 4.
        switch(this.current) {
            case 0:
                // Each branch passes the same two nulls and trailing 3 to launchScopeDefault, and
                // the same null third argument to the action; only the kind differs.
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 1), 3);
                return Unit.INSTANCE;
            case 2:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 2), 3);
                return Unit.INSTANCE;
            case 3:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 3), 3);
                return Unit.INSTANCE;
            case 4:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 4), 3);
                return Unit.INSTANCE;
            case 5:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 5), 3);
                return Unit.INSTANCE;
            case 6:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 6), 3);
                return Unit.INSTANCE;
            case 7:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 8), 3);
                return Unit.INSTANCE;
            case 8:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 9), 3);
                return Unit.INSTANCE;
            case 9:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 10), 3);
                return Unit.INSTANCE;
            case 10:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 12), 3);
                return Unit.INSTANCE;
            case 11:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 13), 3);
                return Unit.INSTANCE;
            case 12:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 14), 3);
                return Unit.INSTANCE;
            case 13:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 15), 3);
                return Unit.INSTANCE;
            case 14:
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 16), 3);
                return Unit.INSTANCE;
            default:
                // Default catches 15 and every out-of-range value, all of which launch kind 17.
                ComposeUtils4.launchScopeDefault(this.scope, null, null, new ViewModelLaunchAction(this.callback, index, null, 17), 3);
                return Unit.INSTANCE;
        }
    }


    public SelectionLauncher(CoroutineScope2 scope, CounterHolder2 callback, int current) {
        this.current = current;
        this.scope = scope;
        this.callback = callback;
    }
}
