/*
 * Holds every argument of a ComposeStyles.screen call so the composition can restart that call.
 * invoke receives only the Composer and an Integer it discards, then replays the stored arguments
 * with normalized flag words. All fields are final and set once in the constructor, so every
 * restart renders the same inputs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogParamsLambda implements Function2 {
    public final TabController palette;
    public final MainTabChangeObserver shape;
    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final boolean selected;
    public final boolean readOnly;
    public final Function0 onValueChange;
    public final Function0 onDone;
    public final Function1 onTextChange;
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final Function0 onClear;
    public final Function1 onKeyEvent;
    public final Function1 onSearch;
    public final Function1 onDismissRequest;
    public final Function1 onItemChange;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final ComposableLambda leadingIcon;
    public final ComposableLambda trailingIcon;
    public final Modifier padding;
    /**
     * The first changed-flags word of the stored call; invoke ORs in bit 0 before normalizing it.
     */
    public final int flags;
    /**
     * The second changed-flags word, normalized without any change.
     */
    public final int flags2;

    /**
     * Arguments are stored by position, so parameter names and field names do not match: checked
     * goes into enabled, enabled into checked, readOnly into selected and selected into readOnly,
     * and the function parameters shift the same way, for example onKeyEvent into onValueChange
     * and onOpen into onSubmit. invoke passes the fields back in the same order, so screen
     * receives the original argument order.
     */
    public DialogParamsLambda(TabController palette2, MainTabChangeObserver shape2, String label, boolean checked, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onFocus, boolean readOnly, boolean selected, Function0 onKeyEvent, Function0 onDismissRequest, Function1 onTextChange, Function0 onBack, Function1 onOpen, Function0 onSupportList, Function1 onItemChange, Function1 onPurchaseFailed, Function1 onPurchaseError, Function1 onWindowVisible, Function0 onTopButtonClick, Function0 onTopButtonLongClick, ComposableLambda onStartSingSlot, ComposableLambda onWatchSlot, Modifier padding2, int flags, int flags2) {
        this.palette = palette2;
        this.shape = shape2;
        this.label = label;
        this.enabled = checked;
        this.checked = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.selected = readOnly;
        this.readOnly = selected;
        this.onValueChange = onKeyEvent;
        this.onDone = onDismissRequest;
        this.onTextChange = onTextChange;
        this.onBack = onBack;
        this.onSubmit = onOpen;
        this.onClear = onSupportList;
        this.onKeyEvent = onItemChange;
        this.onSearch = onPurchaseFailed;
        this.onDismissRequest = onPurchaseError;
        this.onItemChange = onWindowVisible;
        this.onOpen = onTopButtonClick;
        this.onClose = onTopButtonLongClick;
        this.leadingIcon = onStartSingSlot;
        this.trailingIcon = onWatchSlot;
        this.padding = padding2;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only for the cast, which throws if it is not a Number,
        // and is then ignored; the flags come from the stored fields.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the first word only, so flags 6 becomes 7 before computeFlags.
        int iUpdateChangedFlags = ComposeUtils2.computeFlags(this.flags | 1);
        int iUpdateChangedFlags2 = ComposeUtils2.computeFlags(this.flags2);
        ComposeStyles.screen(this.palette, this.shape, this.label, this.enabled, this.checked, this.onClick, this.onLongClick, this.onFocus, this.selected, this.readOnly, this.onValueChange, this.onDone, this.onTextChange, this.onBack, this.onSubmit, this.onClear, this.onKeyEvent, this.onSearch, this.onDismissRequest, this.onItemChange, this.onOpen, this.onClose, this.leadingIcon, this.trailingIcon, this.padding, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
