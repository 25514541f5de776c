/*
 * Re-runs ScreenContent.render with the captured arguments when invoked with a composer; the
 * second argument is not read.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final ScreenState state;
    public final ScreenConfig config;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public RecomposeLambda(ScreenState state, ScreenConfig config, Function1 onChange, Modifier modifier, boolean enabled, boolean selected, int changed, int defaults) {
        this.state = state;
        this.config = config;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ComposeContext composer = (ComposeContext) a;
        // Bit 1 is set on the stored changed flags before ChangedFlags.update, while defaults
        // passes through unchanged; for example, changed 6 becomes 7 before the update call.
        int updatedFlags = ChangedFlags.update(this.changed | 1);
        ScreenContent.render(this.state, this.config, this.onChange, this.modifier, this.enabled, this.selected, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
