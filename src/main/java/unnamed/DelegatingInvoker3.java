/*
 * Adapts five stored values into a two-argument composable invocation. kind selects which of two
 * composable functions renders them, and both receive the stored values in the same order. The
 * composer comes from the first argument, and the second argument is read but not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker3 implements Function2 {
    public final int kind;
    public final Function0 primary;
    public final Function0 quaternary;
    public final Modifier secondary;
    public final Function0 state;
    public final Function0 tertiary;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders CameraMenu; any other kind renders QuadActionBar.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The argument order is primary, tertiary, quaternary, state, secondary, which
                // matches the constructor's own parameter order.
                ActivityNavigator.CameraMenu(this.primary, this.tertiary, this.quaternary, this.state, this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                UserSkillMapper.QuadActionBar(this.primary, this.tertiary, this.quaternary, this.state, this.secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int i does not affect invoke; only i2 is stored, as kind.
     */
    public DelegatingInvoker3(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.state = function04;
        this.secondary = modifier2;
    }
}
