/*
 * Recomposition callback that takes a Composer and an int it only checks. It replays one of two
 * render functions with the captured target, item list, callbacks and modifier. Kind 0 renders a
 * ComposableTarget through SwitchedContent.render, and any other kind renders a ToggleTarget
 * through SurfaceKt2.render.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposableFunction implements Function2 {
    // 类型: int
    public final int kind;

    // 类型: Object
    public final Object target;

    // 类型: ItemList
    public final ItemList items;

    // 类型: Function1
    public final Function1 onSelect;

    // 类型: Function0
    public final Function0 onDismiss;

    // 类型: Modifier
    public final Modifier modifier;

    // 类型: int
    public final int changedFlags;

    /**
     * The sixth argument becomes changedFlags and the seventh selects kind, which is the reverse
     * of their field order.
     */
    public SwitchedComposableFunction(Object obj, ItemList itemList, Function1 function1, Function0 function0, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.items = itemList;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableTarget composableTarget = (ComposableTarget) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the captured flags is set before they are adjusted: flags of 6 become
                // 7, and flags of 7 stay 7. A null second argument fails in the getClass check
                // above.
                SwitchedContent.render(composableTarget, this.items, this.onSelect, this.onDismiss, this.modifier, composer, unnamed.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ToggleTarget toggleTarget = (ToggleTarget) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same replay as kind 0, with identical arguments, so a wrong target type here
                // fails with ClassCastException.
                SurfaceKt2.render(toggleTarget, this.items, this.onSelect, this.onDismiss, this.modifier, composer2, unnamed.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
