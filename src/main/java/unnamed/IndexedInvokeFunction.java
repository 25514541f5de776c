/*
 * Composable callback whose invoke takes a Composer and an Integer, ignores the integer, and uses
 * the arity field as a selector. 0 calls displayValue, 1 calls displayValueInline and any other
 * value calls displayValueBlock. Each call passes the stored value and target along with changed
 * flags that updateChangedFlags recomputes from 1, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedInvokeFunction implements Function2 {
    public final int arity;
    public final Double value;
    public final Modifier target;

    public IndexedInvokeFunction(Double value, Modifier target, int ignored, int arity) {
        this.arity = arity;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int selector = arity;
        Composer composer = (Composer)o1;
        ((Integer)o2).intValue();
        // Values other than 0 and 1, such as 2 or -1, all reach the block variant.
        switch (selector) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineLauncher.displayValue(this.value, this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineLauncher.displayValueInline(this.value, this.target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineLauncher.displayValueBlock(this.value, this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
