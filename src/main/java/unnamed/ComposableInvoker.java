/*
 * Restart lambda that calls WeightedComposable.render again with its captured arguments when
 * Compose rebuilds this scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final ComposeScope modifier;
    public final float weight;
    public final Modifier content;
    public final int flags;
    public final int changed;

    public ComposableInvoker(ComposeScope modifier, float weight, Modifier content, int flags, int changed) {
        this.modifier=modifier;
        this.weight=weight;
        this.content=content;
        this.flags=flags;
        this.changed=changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // Bit 1 is set on the stored flags before updateChangedFlags, so the restarted call is
        // forced to run instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WeightedComposable.render(this.modifier, this.weight, this.content, (Composer)obj, updatedFlags,this.changed);
        return Unit.INSTANCE;
    }
}
