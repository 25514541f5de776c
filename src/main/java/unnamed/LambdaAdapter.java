/*
 * Function object that, depending on kind, calls one of two composables with the captured name and
 * action: kind 0 calls AppUtils3.TitledItem and any other kind calls Checks.TitledRow.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
    public final int kind;
    public final String name;
    public final Function0 action;
    public final int flags;

    /**
     * kind comes last among the parameters but is the value that picks the branch in invoke.
     */
    public LambdaAdapter(String name, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        int flags = this.flags;
        Function0 action = this.action;
        String name = this.name;
        ComposeContext composer = (ComposeContext) object;
        Integer changed = (Integer) object2;
        switch (kind) {
            case 0:
                changed.getClass();
                // Both branches set bit 0 of the captured flags before updateChangedFlags; the
                // incoming changed value is only null-checked or unboxed.
                AppUtils3.TitledItem(name, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                Checks.TitledRow(name, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
