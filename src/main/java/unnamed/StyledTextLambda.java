/*
 * Captures every argument of one ShapeDefaults.StyledText call and makes that call again each time
 * it is invoked with a composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String label;
    public final long timeMillis;
    public final String subtitle;
    public final String description;
    public final float alpha;
    public final Modifier textStyle;
    public final int flags;
    public final int changed;

    public StyledTextLambda(String label, long timeMillis, String subtitle, String description, float alpha, Modifier textStyle, int flags, int changed) {
        this.label = label;
        this.timeMillis = timeMillis;
        this.subtitle = subtitle;
        this.description = description;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // The second invoke argument is only null-checked; the stored flags are used instead, with
        // bit 0 set before updateChangedFlags normalizes them, while changed is passed on
        // untouched.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ShapeDefaults.StyledText(label, timeMillis, subtitle, description, alpha, textStyle, composer, spreadBits, changed);
        return Unit.INSTANCE;
    }
}
