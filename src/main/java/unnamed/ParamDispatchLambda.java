/*
 * Replays one of four composables that take an int value, a second int and a Modifier, using the
 * Composer passed to invoke. The selector picks the callee, and the first two constructors fix it
 * at 1 and 0. In each branch the captured ints play different roles, either as data or as change
 * flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures only int and Modifier arguments for one of four calls, chosen by selector; the last
 * constructor lets the caller pick selectors 2 and 3.
 */
public final class ParamDispatchLambda implements Function2 {
    public final int selector;
    public final int value;
    public final int extra;
    public final Modifier scope;
    public final int flags;

    /**
     * Selector 1: invoke treats extra as change bits (extra | 1) and passes flags as a plain int.
     */
    public ParamDispatchLambda(int value, Modifier scope, int extra, int flags) {
        this.selector = 1;
        this.value = value;
        this.scope = scope;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Same parameters as the selector-1 constructor plus a trailing ignored int, which alone
     * chooses the TimerRow branch.
     */
    public ParamDispatchLambda(int value, Modifier scope, int extra, int flags, int unused) {
        this.selector = 0;
        this.value = value;
        this.scope = scope;
        this.extra = extra;
        this.flags = flags;
    }

    public ParamDispatchLambda(int value, int extra, Modifier scope, int flags, int selector) {
        this.selector = selector;
        this.value = value;
        this.extra = extra;
        this.scope = scope;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        int flags = this.flags;
        int extra = this.extra;
        int value = this.value;
        Modifier scope = this.scope;
        switch (selector) {
            case 0:
                ((Integer) changed).intValue();
                // Change flags are the fixed updateChangedFlags(49); value, extra and flags are
                // all passed as plain ints.
                TimerComponents.TimerRow(value, extra, flags, RecomposeScopeImplKt.updateChangedFlags(49), (Composer) composer, scope);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                RowLayout.RowContent(value, RecomposeScopeImplKt.updateChangedFlags(extra | 1), flags, (Composer) composer, scope);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                GridComponents.GridContent(value, extra, RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, scope);
                return Unit.INSTANCE;
            // Reached for selector 3 and for any selector other than 0, 1 or 2.
            default:
                ((Integer) changed).intValue();
                AppUtils.CancellationCountRow(value, extra, RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, scope);
                return Unit.INSTANCE;
        }
    }
}
