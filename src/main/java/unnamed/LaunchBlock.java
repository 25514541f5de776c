/*
 * Captures every argument of one LaunchOverlay.render call so that the Compose runtime can
 * re-invoke it as a (composer, changed) function. The constructor only stores values. invoke casts
 * the first argument to Composer and forwards the stored fields in render's parameter order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock implements Function2 {
    public final GuardianSeat config;
    public final Modifier scope;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onClick;
    public final int width;
    public final int height;
    public final String title;
    public final int pageIndex;
    public final int count;
    public final long timeMillis;

    /**
     * Constructor arguments arrive in render's order, except that config and the callbacks are
     * stored under their own field names. The trailing mask is not kept.
     */
    public LaunchBlock(int pageIndex, String title, long timeMillis, int count, GuardianSeat config, int width, int height, Function0 onClick, Function0 onDismiss, Function0 onRetry, Modifier scope, int mask) {
        this.pageIndex = pageIndex;
        this.title = title;
        this.timeMillis = timeMillis;
        this.count = count;
        this.config = config;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        // The incoming changed argument is not consulted. Render's flags are computed from the
        // constant 1 on every call.
        int flags = ComposeUtils2.changedFlags(1);
        LaunchOverlay.render(this.pageIndex, this.title, this.timeMillis, this.count, this.config, this.width, this.height, this.onClick, this.onDismiss, this.onRetry, this.scope, uiComposer, flags);
        // Unit.INSTANCE is returned because Function2 must produce an object even for a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
