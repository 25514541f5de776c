/*
 * Function0 whose mode is picked by constructor argument order. Mode 0 launches a
 * ChannelCloseLambda coroutine on the scope and returns Unit. Mode 1 first asks the DrawerModel's
 * onStateChange whether moving to Closed is accepted, and launches a variant only when it returns
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelCloser implements Function0 {

    public final int mode;
    public final CoroutineScope2 scope;
    public final DrawerModel state;

    public ChannelCloser(CoroutineScope2 coroutineScope, DrawerModel drawerState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.state = drawerState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CoroutineScope2 scope = this.scope;
        DrawerModel state = this.state;
        switch (mode) {
            case 0:
                RetryUtils.launchWithDefaultContext(scope, new ChannelCloseLambda(state, null, 0));
                return Unit.INSTANCE;
            default:
                // Mode 1 returns TRUE whether or not the launch happened.
                if (((Boolean) state.onStateChange.invoke(DrawerPosition.Closed)).booleanValue()) {
                    SharedUtils.launch(scope, null, null, new ChannelCloseLambda(state, null, 3), 3);
                }
                return Boolean.TRUE;
        }
    }

    public ChannelCloser(DrawerModel drawerState, CoroutineScope2 coroutineScope) {
        this.mode = 1;
        this.state = drawerState;
        this.scope = coroutineScope;
    }
}
