/*
 * Restarts AppUtils.SendDepositRow on the given Composer, using the enabled flag, amount, click
 * handler and modifier captured at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SendDepositRowWrapper implements Function2 {
    public final boolean $enabled;
    public final double $amount;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public SendDepositRowWrapper(boolean z, double d, Function0 function0, Modifier modifier, int i) {
        this.$enabled = z;
        this.$amount = d;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are built from the constant 1 rather than a captured mask, and the
        // constructor's last argument is not stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppUtils.SendDepositRow(this.$enabled, this.$amount, this.$onClick, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
