/*
 * Captures the five arguments of a ColumnLayout.ScreenContent call so the call can be run again
 * later with whatever Composer is passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    public final boolean enabled;
    public final Modifier state;
    public final boolean visible;
    public final boolean expanded;
    public final int changedFlags;

    public ScreenContentLambda6(boolean enabled, boolean visible, boolean expanded, Modifier state, int changedFlags) {
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument must be an Integer; its value is only checked for type and null and
     * then ignored. The stored changedFlags are used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags get their lowest bit set and pass through the runtime's
        // updateChangedFlags before the call. The result is always Unit.
        ColumnLayout.ScreenContent(this.enabled, this.visible, this.expanded, this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
