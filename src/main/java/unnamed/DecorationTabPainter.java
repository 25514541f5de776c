/*
 * Compose restart lambda for the decoration tab screen: one class serves two composables, chosen
 * by the mode the constructor sets. The constructor taking Function1 before Function0 sets mode 0
 * and redraws MyDecorationTab. The one taking Function0 first sets mode 1 and redraws
 * MyDecorationActions. Both pass the same tab, callbacks and modifier.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DecorationTabPainter implements Function2 {
    public final int mode;
    public final MyDecorationTabUiModel tab;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * The trailing int is ignored; the two overloads differ only in the order of the function
     * parameters, and that order decides the mode.
     */
    public DecorationTabPainter(MyDecorationTabUiModel myDecorationTabUiModel, Function1 function1, Function0 function0, Modifier modifier2, int i) {
        this.mode = 0;
        this.tab = myDecorationTabUiModel;
        this.onSelect = function1;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                // The composer comes from the first argument and the second is only unboxed; the
                // changed flags are always recomputed from 1, not from the caller's value.
                DecorationUiUtils.MyDecorationTab(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.tab, this.onClick, this.onSelect);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so mode 1 draws the actions.
            default:
                ((Integer) obj2).intValue();
                DecorationUiUtils.MyDecorationActions(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.tab, this.onClick, this.onSelect);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is ignored here too; this order sets mode 1.
     */
    public DecorationTabPainter(MyDecorationTabUiModel myDecorationTabUiModel, Function0 function0, Function1 function1, Modifier modifier2, int i) {
        this.mode = 1;
        this.tab = myDecorationTabUiModel;
        this.onClick = function0;
        this.onSelect = function1;
        this.modifier = modifier2;
    }
}
