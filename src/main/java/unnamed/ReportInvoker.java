/*
 * Composable lambda that renders one item. It passes its stored type id, label, ratio, provider
 * and modifier to IconComponents.renderItem, together with the composer it is called with. The
 * changed argument is ignored; the flags come from updateChangedFlags(1) instead. It returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportInvoker implements Function2 {
    public final Modifier callback;
    public final String label;
    public final Function0 provider;
    public final double ratio;
    public final int typeId;

    public ReportInvoker(int typeId, String label, double ratio, Function0 provider, Modifier callback, int flags) {
        this.typeId = typeId;
        this.label = label;
        this.ratio = ratio;
        this.provider = provider;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        IconComponents.renderItem(this.typeId, this.label, this.ratio, this.provider, this.callback, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
