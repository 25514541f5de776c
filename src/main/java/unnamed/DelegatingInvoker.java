/*
 * Captures every argument of a MenuBuilder.render call so that call can be replayed later as a
 * composable lambda that takes a composer and a changed value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {
    public DelegatingInvoker(String label, Function0 onClick, TextStyle modifier, Modifier shape, boolean enabled, Function2 content, long durationMillis, float startElevation, float endElevation, int flagsA, int flagsB) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.content = content;
        this.durationMillis = durationMillis;
        this.startElevation = startElevation;
        this.endElevation = endElevation;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public final String label;
    public final Function0 onClick;
    public final TextStyle modifier;
    public final Modifier shape;
    public final boolean enabled;
    public final Function2 content;
    public final long durationMillis;
    public final float startElevation;
    public final float endElevation;
    public final int flagsA;
    public final int flagsB;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is ORed into flagsA before updateChangedFlags; for example flagsA 6 becomes
        // 7 first, and flagsA 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        // Arguments go through in the order they were captured, followed by the composer and the
        // updated flags, with flagsB passed unchanged as the last argument.
        MenuBuilder.render(this.label, this.onClick, this.modifier, this.shape, this.enabled, this.content, this.durationMillis, this.startElevation, this.endElevation, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
