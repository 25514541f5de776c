/*
 * Composable restart lambda that, given a Composer and an Integer, calls
 * ComposeHelpers2.stateContent with the captured layout node, modifier and limit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualCallback implements Function2 {
    public final int mode;
    public final StateHolder3 layoutNode;
    public final Modifier composition;
    public final int limit;

    public DualCallback(StateHolder3 layoutNode, Modifier comp, int unused, int limit, int index) {
        this.mode = index;
        this.layoutNode = layoutNode;
        this.composition = comp;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        int mode = this.mode;
        Composer c = (Composer) composer;
        ((Integer) index).getClass();
        // Both branches make the same call, so every mode value behaves alike. The changed-flag
        // word is always updateChangedFlags(1), which sets bit 0 for a forced call.
        switch (mode) {
            case 0:
                int arg0 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers2.stateContent(this.layoutNode, this.composition, c, arg0, this.limit);
                break;
            default:
                int arg1 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers2.stateContent(this.layoutNode, this.composition, c, arg1, this.limit);
                break;
        }
        return Unit.INSTANCE;
    }
}
