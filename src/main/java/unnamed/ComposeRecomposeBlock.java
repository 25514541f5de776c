/*
 * Holds the arguments for re-running ActivityNavigator.EmptyState when Compose restarts its scope.
 * invoke takes the composer from the first argument, only unboxes the int second argument, and
 * calls EmptyState with the stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final String content;
    public final float label;
    public final Color2 color;
    public final TextStyle textStyle;
    public final Function0 action;
    public final int changed;
    public final int defaultFlags;

    /**
     * Every field is stored exactly as given; nothing runs until invoke is called.
     */
    public ComposeRecomposeBlock(Modifier modifier, int index, String content, float label, Color2 color, TextStyle textStyle, Function0 action, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.index = index;
        this.content = content;
        this.label = label;
        this.color = color;
        this.textStyle = textStyle;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored changed flags before updateChangedFlags adjusts them.
        // defaultFlags passes through unchanged, so parameters that were defaulted stay defaulted.
        ActivityNavigator.EmptyState(this.modifier, this.index, this.content, this.label, this.color, this.textStyle, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
