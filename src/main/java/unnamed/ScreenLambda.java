/*
 * Compose restart block holding an action, a callback and a modifier. When invoked with a
 * Composer, it renders Clip.LoginForm for variant 0 or IconHelper.render for any other variant,
 * passing those same three values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Function1 callback;
    public final Modifier modifier;

    /**
     * The first int argument is ignored; only the last one becomes the variant.
     */
    public ScreenLambda(int i, Function0 function0, Function1 function1, Modifier modifier2, int i2) {
        this.variant = i2;
        this.action = function0;
        this.callback = function1;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                Clip.LoginForm(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.action, this.callback);
                return Unit.INSTANCE;
            default:
                IconHelper.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.callback);
                return Unit.INSTANCE;
        }
    }
}
