/*
 * A captured composable call whose target is fixed by which constructor ran. With mode 0, invoke
 * calls ColumnLayout.column, passing updateChangedFlags(flags | 1) as the change word. With mode
 * 1, it calls CardKt.card with updateChangedFlags(7), and passes the stored flags unchanged as a
 * separate last argument. In both cases the unboxed second argument is discarded, and Unit is
 * returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchCallback implements Function2 {

    public final int mode;
    public final boolean enabled;
    public final Function0 onAction;
    public final Modifier modifier;
    public final boolean expanded;
    public final int flags;

    /**
     * This constructor always produces mode 0.
     */
    public ModeSwitchCallback(boolean enabled, Function0 onAction, Modifier modifier, boolean expanded, int flags)
    {
        this.mode = 0;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.expanded = expanded;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {

        switch (mode)
        {
            case 0:
                {
                    Composer composer = (Composer)composerArg;
                    ((Number)changedArg).intValue();
                    // Bit 0 is set on the stored flags before they are handed to
                    // ColumnLayout.column; for example, flags 4 becomes updateChangedFlags(5).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ColumnLayout.column(enabled, onAction, modifier, expanded, composer, changed);
                    return Unit.INSTANCE;
                }

            default:
                {
                    Composer composer = (Composer)composerArg;
                    ((Number)changedArg).intValue();
                    // In this branch the change word is built from the constant 7 rather than from
                    // flags; flags still reaches card as its own argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    CardKt.card(enabled, onAction, modifier, expanded, composer, changed, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The int mode parameter is never read: this constructor sets mode to 1 whatever value is
     * passed.
     */
    public ModeSwitchCallback(boolean enabled, Function0 onAction, Modifier modifier, boolean expanded, int mode, int flags)
    {
        this.mode = 1;

        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.expanded = expanded;
        this.flags = flags;
    }
}
