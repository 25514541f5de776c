/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer
 * and an Integer, as a recomposition callback does. The variant field picks which of five
 * composables runs. Slot, name, modifier and changedBits are passed through as captured, except
 * for the flag adjustment each branch makes before the call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamUpdater implements Function2 {
    /**
     * Values 0 to 3 select a specific branch. Any other value, including the 4 set by the first
     * constructor, runs the default DateItem branch.
     */
    public final int variant;
    public final int slot;

    public final String name;
    public final Modifier modifier;
    /**
     * Variants 0, 3 and the default fold these bits into the changed flags, while variants 1 and 2
     * pass them as a separate argument instead.
     */
    public final int changedBits;

    public ParamUpdater(int slot, String name, Modifier modifier, int changedBits) {
        this.variant = 4;
        this.name = name;
        this.slot = slot;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // The Composer cast and the Integer check after it throw if invoke receives other
                // types; the Integer's value itself is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the saved flags before updateChangedFlags; in Compose's
                // changed-flag convention that bit forces the callee to run rather than skip.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FlowUtils.FlowItem(slot, changed, composer, modifier, name);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the forcing bit goes through updateChangedFlags here, while changedBits
                // travels as LabelRow's second argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LabelRows.LabelRow(slot, changedBits, name, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiHelpers.OwnedPrivilegeRow(slot, changedBits, name, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AsyncKt.AsyncItem(slot, changed, composer, modifier, name);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DateUtils.DateItem(slot, changed, composer, modifier, name);
                return Unit.INSTANCE;
            }
        }
    }

    public ParamUpdater(int slot, int changedBits, String name, Modifier modifier, int unused, int variant) {
        this.variant = variant;
        this.slot = slot;
        this.changedBits = changedBits;
        this.name = name;
        this.modifier = modifier;
    }

    /**
     * Argument order differs from the other constructors, with variant third and name last, so
     * callers must match it exactly.
     */
    public ParamUpdater(int slot, int changedBits, int variant, Modifier modifier, String name) {
        this.variant = variant;
        this.slot = slot;
        this.name = name;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

}
