/*
 * Replays a composable call. It captures every argument of ComposableFunctions.renderContent and,
 * when invoked with a Composer, calls renderContent again with those same values and returns Unit.
 * The invocation's Integer argument is only null-checked; the flags come from the captured
 * changedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda wrapper for Composable content
public final class ComposeRenderFunction implements Function2 {
    public final Modifier modifier;
    public final ObserverSet observers;
    public final Style style;
    public final NestedScrollConsumer scrollConsumer;
    public final ContentParams params;
    public final ComposeStyle composeStyle;
    public final boolean enabled;
    public final ContentOptions options;
    public final Function1 callback;
    /**
     * Changed-parameter flags from the original call; bit 0 is set on each replay before
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeRenderFunction(Modifier modifier, ObserverSet observers, Style style, NestedScrollConsumer scrollConsumer, ContentParams params, ComposeStyle composeStyle, boolean enabled, ContentOptions options, Function1 callback, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.observers = observers;
        this.style = style;
        this.scrollConsumer = scrollConsumer;
        this.params = params;
        this.composeStyle = composeStyle;
        this.enabled = enabled;
        this.options = options;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before updateChangedFlags adjusts the value, so captured flags of 4
        // enter as 5; defaultFlags is passed through untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableFunctions.renderContent(this.modifier, this.observers, this.style, this.scrollConsumer, this.params, this.composeStyle, this.enabled, this.options, this.callback, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
