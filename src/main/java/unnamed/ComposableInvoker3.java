/*
 * Captures the arguments of one ScheduledItems.ScheduledItem call so that the Compose runtime can
 * call it again later with a fresh Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean visible;
    public final long startTime;
    public final long endTime;
    public final ComposableLambda content;
    /**
     * Changed bits captured from the original call; invoke sets their lowest bit before passing
     * them through updateChangedFlags.
     */
    public final int changedFlags;

    public ComposableInvoker3(boolean enabled, Function0 onClick, Modifier modifier, boolean visible, long startTime, long endTime, ComposableLambda content, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visible = visible;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's second argument is unboxed and dropped, and the flags are rebuilt from the
        // captured changedFlags instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // All seven captured values go through in the order they were captured, followed by the
        // composer and the rebuilt flags.
        ScheduledItems.ScheduledItem(this.enabled, this.onClick, this.modifier, this.visible, this.startTime, this.endTime, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
