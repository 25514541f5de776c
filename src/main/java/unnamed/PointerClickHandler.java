/*
 * Pointer input handler that starts a tap detector and routes the stored callback to one of the
 * detector's callback slots, chosen by kind. The kind value picks both the slot and the
 * CallbackFunction2 variant tag that wraps onClick.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointerClickHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function0 onClick;

    public PointerClickHandler(int i, Function0 function0) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation2 continuation2) {
        Function0 function0 = this.onClick;
        int i = this.kind;
        // Kind 0 (tag 3) and kind 1 (tag 8) fill the first callback slot with mask 13. Kind 2 (tag
        // 9) and every other value (tag 16) fill the fourth slot with mask 7.
        if (i != 0) {
            if (i == 1) {
                return PointerGestures.detectTapGestures(pointerInputScope, new CallbackFunction2(8, function0), null, null, continuation2, 13);
            }
            if (i != 2) {
                return PointerGestures.detectTapGestures(pointerInputScope, null, null, new CallbackFunction2(16, function0), continuation2, 7);
            }
            // For kind 2 only, any result other than the suspension marker is turned into Unit, so
            // callers see either COROUTINE_SUSPENDED or Unit.
            Object detectTapGestures = PointerGestures.detectTapGestures(pointerInputScope, null, null, new CallbackFunction2(9, function0), continuation2, 7);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = Unit.INSTANCE;
            if (detectTapGestures != coroutineSingletons) {
                detectTapGestures = unit;
            }
            if (detectTapGestures == coroutineSingletons) {
                return detectTapGestures;
            }
            return unit;
        }
        return PointerGestures.detectTapGestures(pointerInputScope, new CallbackFunction2(3, function0), null, null, continuation2, 13);
    }
}
