/*
 * A Function2 that holds every argument of one of two composable calls and replays that call when
 * invoked with a Composer and a changed value. Each constructor fixes kind (0 or 1) and packs its
 * values into shared fields, so arg1–arg4 hold different types depending on kind. invoke chooses
 * the target by kind and passes all captured values back in that call's parameter order, adding
 * the Composer and two flag words worked out by updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WrappedLambda implements Function2 {
    /**
     * 0 sends invoke to ComposeHelpers.itemListContent; any other value goes to
     * OrderDetailScreens.orderCardContent.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * arg1–arg4 are untyped because the two kinds store different types in them; invoke casts them
     * back by kind.
     */
    public final Object arg1;
    public final Object arg2;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function1 onHover;
    public final Function1 onFocus;
    public final Object arg3;
    public final Function1 onScroll;
    public final Function1 onDrag;
    public final Object arg4;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    public WrappedLambda(boolean enabled, ObserverSet observerSet, ItemList itemList, Function0 onDismiss, Function0 onConfirm, Function1 onChange, Function1 onSelect, Function1 onHover, Function1 onFocus, Function3 content, Function1 onScroll, Function1 onDrag, Function1 onItem, Modifier modifier, int flags, int changed) {
        // Kind 0 stores the ObserverSet in arg1, the ItemList in arg2, content in arg3 and onItem
        // in arg4.
        this.kind = 0;
        this.enabled = enabled;
        this.arg1 = observerSet;
        this.arg2 = itemList;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.arg3 = content;
        this.onScroll = onScroll;
        this.onDrag = onDrag;
        this.arg4 = onItem;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    public WrappedLambda(boolean enabled, String text, DispatchOrderCardInfo dispatchOrderCardInfo, List items, String label, Function0 onDismiss, Function1 onChange, Function1 onSelect, Function1 onHover, Function0 onConfirm, Function1 onFocus, Function1 onScroll, Function1 onDrag, Modifier modifier, int flags, int changed) {
        // Kind 1 stores text in arg1, the card info in arg2, label in arg3 and items in arg4;
        // onConfirm comes later in this constructor's parameters than in the kind 0 one.
        this.kind = 1;
        this.enabled = enabled;
        this.arg1 = text;
        this.arg2 = dispatchOrderCardInfo;
        this.arg4 = items;
        this.arg3 = label;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onHover = onHover;
        this.onConfirm = onConfirm;
        this.onFocus = onFocus;
        this.onScroll = onScroll;
        this.onDrag = onDrag;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        int flags = this.flags;
        Object arg3 = this.arg3;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set on flags before updateChangedFlags, while changed is passed through
                // updateChangedFlags without that bit; changedArg is only checked for null and its
                // value is not used.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeHelpers.itemListContent(this.enabled, (ObserverSet) arg1, (ItemList) arg2, this.onDismiss, this.onConfirm, this.onChange, this.onSelect, this.onHover, this.onFocus, (Function3) arg3, this.onScroll, this.onDrag, (Function1) arg4, this.modifier, composer, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            // Every kind other than 0 comes here; only the second constructor sets kind to 1.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The arguments are cast back in orderCardContent's order, so arg4 (items) comes
                // before arg3 (label) here.
                OrderDetailScreens.orderCardContent(this.enabled, (String) arg1, (DispatchOrderCardInfo) arg2, (List) arg4, (String) arg3, this.onDismiss, this.onChange, this.onSelect, this.onHover, this.onConfirm, this.onFocus, this.onScroll, this.onDrag, this.modifier, composer2, updatedFlags2, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
        }
    }
}
