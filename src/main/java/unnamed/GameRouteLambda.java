/*
 * Restart lambda for a composable: each invoke calls GameRouteComposables.renderRoute again with
 * the captured kind, session id, dismiss callback, modifier and elapsed value. The first argument
 * is the Composer, and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameRouteLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final long sessionId;
    public final int kind;
    public final long elapsed;
    public final int flags;

    public GameRouteLambda(int i, long j, Function0 function0, Modifier modifier2, long j2, int i2) {
        this.kind = i;
        this.sessionId = j;
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.elapsed = j2;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is the force flag read by shouldExecute, so setting it makes the re-run execute
        // its body instead of skipping. updateChangedFlags then adjusts the saved parameter bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GameRouteComposables.renderRoute(this.kind, this.sessionId, this.onDismiss, this.modifier, this.elapsed, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
