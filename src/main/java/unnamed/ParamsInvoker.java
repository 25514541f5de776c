/*
 * A Compose invoker that draws one item again by calling FlowUtils.composeItem with the captured
 * int, long, enabled flag and callback on the given Composer. The constructor's changed argument
 * is not stored, and the mask passed on is always updateChangedFlags(1). The p2 argument is
 * unboxed but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final boolean isEnabled;
    public final Function0 callback;
    public final int intArg;
    public final long longArg;

    public ParamsInvoker(int intArg, long longArg, boolean isEnabled, Function0 callback, int changed) {
        this.intArg = intArg;
        this.longArg = longArg;
        this.isEnabled = isEnabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FlowUtils.composeItem(intArg, longArg, this.isEnabled, this.callback, $composer, $changed);
        return Unit.INSTANCE;
    }
}
