/*
 * Replays a text composable call. It captures every argument of TextComposables.textContent and,
 * when invoked with a Composer, calls textContent again with those same values and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Text style composable
public final class TextStyleFunction implements Function2 {
    public final boolean bold;
    public final Modifier modifier;
    public final long primary;
    public final float scale;
    public final long secondary;
    public final long tertiary;
    public final int changedFlags;
    public final int defaultFlags;

    public TextStyleFunction(boolean bold, Modifier modifier, long primary, float scale, long secondary, long tertiary, int changedFlags, int defaultFlags) {
        this.bold = bold;
        this.modifier = modifier;
        this.primary = primary;
        this.scale = scale;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags come from the captured changedFlags
        // with bit 0 set, so 4 becomes 5 before updateChangedFlags, while defaultFlags passes
        // through as captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextComposables.textContent(this.bold, this.modifier, this.primary, this.scale, this.secondary, this.tertiary, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
