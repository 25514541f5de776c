/*
 * Restarts a composable call. When Compose invokes it with a Composer, it calls
 * ModifierAspectRatio.render again with the values captured at construction; the second argument
 * is only null-checked. Before the call, bit 0 is set on the captured changed flags and the result
 * goes through updateChangedFlags. The default mask is passed on unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Function2 {
    public final int $top;
    public final int $accessories;
    public final Function0 $onMemberClick;
    public final Function0 $onDeposit;
    public final Function0 $onWithdraw;
    public final Modifier $modifier;
    public final int $profile;
    public final Integer $withdraw;
    public final int $$changed;
    public final int $$default;

    /**
     * The last two arguments are stored as the changed and default masks that every invoke hands
     * back to render.
     */
    public ComposableWrapper( int top, int accessories, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i, Integer records, int nowLimit, int last) {
        this.$top = top;
        this.$accessories = accessories;
        this.$onMemberClick = function0;
        this.$onDeposit = function02;
        this.$onWithdraw = function03;
        this.$modifier = modifier;
        this.$profile = i;
        this.$withdraw = records;
        this.$$changed = nowLimit;
        this.$$default = last;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ModifierAspectRatio.render(this.$top, this.$accessories, this.$onMemberClick, this.$onDeposit, this.$onWithdraw, this.$modifier, this.$profile, this.$withdraw, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
