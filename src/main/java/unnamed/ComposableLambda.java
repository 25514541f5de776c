/*
 * Holds the captured arguments of one of three composable calls and replays that call when invoked
 * with a composer, so a recompose scope can restart it. The constructor used fixes mode and stores
 * its arguments in the shared untyped fields size and content, whose real types depend on mode;
 * invoke casts them back and dispatches. The float amount and the changed flags are common to all
 * three calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for ModifierAspectRatio.render, 1 for MoneyStatusCard, 2 for
     * ColumnItem.render; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final Object size;
    public final Object content;
    public final float amount;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object key) {
        switch (this.mode) {
            case 0:
                String text = (String) this.size;
                Function0 action = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) key).intValue();
                // Each branch ORs bit 0 into the captured flags and passes the result through
                // updateChangedFlags before calling its composable, so all three replay with the
                // same flag handling.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifierAspectRatio.render(this.amount, text, action, composer, flags);
                return Unit.INSTANCE;
            case 1:
                String description = (String) this.size;
                Modifier modifier = (Modifier) this.content;
                Composer cardComposer = (Composer) composerArg;
                ((Integer) key).intValue();
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppHelpers2.MoneyStatusCard(description, modifier, this.amount, cardComposer, cardFlags);
                return Unit.INSTANCE;
            // Mode 2: size holds the ColumnScope receiver and content the modifier.
            default:
                ColumnScope columnScope = (ColumnScope) this.size;
                Modifier columnModifier = (Modifier) this.content;
                Composer columnComposer = (Composer) composerArg;
                ((Integer) key).intValue();
                int columnFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ColumnItem.render(columnScope, this.amount, columnModifier, columnComposer, columnFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambda(float amount, String text, Function0 action, int changed) {
        this.mode = 0;
        this.amount = amount;
        this.size = text;
        this.content = action;
        this.changed = changed;
    }

    public ComposableLambda(String text, Modifier modifier, float amount, int changed) {
        this.mode = 1;
        this.size = text;
        this.content = modifier;
        this.amount = amount;
        this.changed = changed;
    }

    public ComposableLambda(ColumnScope columnScope, float amount, Modifier modifier, int changed) {
        this.mode = 2;
        this.size = columnScope;
        this.amount = amount;
        this.content = modifier;
        this.changed = changed;
    }
}
