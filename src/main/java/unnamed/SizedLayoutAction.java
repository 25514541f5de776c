/*
 * When invoked with a composer, draws ProgressIndicator with the stored height and modifier. The
 * second argument and the constructor's flags are ignored, and updateChangedFlags(1) is passed as
 * the change bits on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLayoutAction implements Function2 {
    public final float heightInDp;
    public final Modifier modifier;

    public SizedLayoutAction(float heightInDp, Modifier modifier, int flags) {
        this.heightInDp = heightInDp;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object aOrNull, Object bOrNull) {
        Composer composer = (Composer) aOrNull;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProgressKt.ProgressIndicator(heightInDp, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
