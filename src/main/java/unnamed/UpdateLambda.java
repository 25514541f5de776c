/*
 * A two-argument function that calls TileModeFactory.render for one option tile. It uses the
 * captured enabled flag, content and action, with the default Modifier. It takes a Composer and an
 * Integer, and passes the captured changed bits, with bit 1 forced on, through updateChangedFlags.
 * The case 0 branch and the default branch are identical, so caseIndex does not change the result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateLambda implements Function2
{
    public final int caseIndex;
    public final boolean enabled;
    public final OptionItem content;
    public final Function0 action;
    /**
     * Change bits captured at construction; the same value is reused on every invoke.
     */
    public final int changed;

    public UpdateLambda(final boolean enabled, final OptionItem content, final Function0 action, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final int changed = this.changed;
        switch (caseIndex) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // ORing 0x1 sets the low bit before updateChangedFlags adjusts the bits for this
                // call; for example, changed 0x6 goes in as 0x7.
                TileModeFactory.render(this.enabled, this.content, this.action, Modifier.Companion, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                TileModeFactory.render(this.enabled, this.content, this.action, Modifier.Companion, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
