/*
 * Function object that redraws FlowUtils.WeightedItem with the six values it captured, using the
 * composer passed as its first argument and returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final int state;
    public final ItemStyle items;
    public final float weight;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public ContentInvoker3(int state, ItemStyle items, float weight, Modifier modifier, int flags, int extraFlags) {
        this.state = state;
        this.items = items;
        this.weight = weight;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0, the bit the document's own code reads as the force flag (see
        // $changed & 1 in RecommendSectionContent), before updateChangedFlags adjusts the rest.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FlowUtils.WeightedItem(this.state, this.items, this.weight, this.modifier, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
