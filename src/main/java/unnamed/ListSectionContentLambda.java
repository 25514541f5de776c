/*
 * Recomposition callback that calls ComposeUtils3.ListSection again with its captured items, item
 * content, modifier, enabled flag and spacing. The Integer second argument is only cast-checked.
 * The changed bits passed on are primaryColorIndex with the low bit set, run through
 * updateChangedFlags, and flags is passed unchanged as the last argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionContentLambda implements Function2 {
    public final List items;
    public final Function1 itemContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final float spacing;
    public final int primaryColorIndex;
    public final int flags;

    public ListSectionContentLambda(List items, Function1 itemContent, Modifier modifier, boolean enabled, float spacing, int primaryColorIndex, int flags) {
        this.items = items;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.spacing = spacing;
        this.primaryColorIndex = primaryColorIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer productKey = (Composer) o;
        ((Integer) o1).getClass();
        // Setting the low bit turns, for example, a stored 4 into 5 before updateChangedFlags,
        // while a stored odd value stays the same.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.primaryColorIndex | 1);
        ComposeUtils3.ListSection(this.items, this.itemContent, this.modifier, this.enabled, this.spacing, productKey, newFlags, this.flags);
        return Unit.INSTANCE;
    }
}
