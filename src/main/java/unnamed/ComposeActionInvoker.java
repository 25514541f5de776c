package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of two composables with stored arguments when invoked with a Composer; variant 0
 * calls fxc.ActionRow and any other value calls at9.CoverUpload.
 */
public final class ComposeActionInvoker implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Object item;

    /**
     * The int i is not stored; only i2 chooses which composable invoke calls.
     */
    public ComposeActionInvoker(Function0 function0, Function0 function02, Modifier uiModifier, Object obj, int i, int i2) {
        this.variant = i2;
        this.onClick = function0;
        this.onDismiss = function02;
        this.modifier = uiModifier;
        this.item = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast-checked, and the changed flags are always
                // derived from 1, whatever value was passed.
                fxc.ActionRow(this.onClick, this.onDismiss, this.modifier, this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                at9.CoverUpload(this.onClick, this.onDismiss, this.modifier, this.item, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
