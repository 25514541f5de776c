/*
 * Captures every argument of one call to owner.b so that the call can be repeated later with the
 * same values. Each invoke passes those arguments plus the supplied Composer back to owner.b and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    /**
     * Flags from the original call, reused unchanged on every invoke.
     */
    public final int changedFlags;

    public final ComposableLambda content;
    public final float elevation;
    public final long color;
    public final x7e shape;
    public final float distance;
    public final Modifier modifier;
    public final boolean active;
    public final qgc state;
    public final tfc owner;

    public ComposableRecomposeLambda(tfc owner, qgc state, boolean active, Modifier modifier, float distance, x7e shape, long color, float elevation, ComposableLambda content, int changedFlags) {
        this.owner = owner;
        this.state = state;
        this.active = active;
        this.modifier = modifier;
        this.distance = distance;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The second argument must be an Integer or the cast above throws, but its value is
        // unused; the flags passed on are the captured ones with bit 0 set, run through
        // updateChangedFlags.
        this.owner.b(this.state, this.active, this.modifier, this.distance, this.shape, this.color, this.elevation, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
