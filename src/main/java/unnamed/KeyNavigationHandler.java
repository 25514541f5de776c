/*
 * Key handler for a slider bounded by a SliderRange that returns a Boolean telling whether the key
 * was consumed. It returns false at once when disabled or when no value callback is set. Otherwise
 * it branches on KeyCodeUtils.getAction: action 2 sends a new value to onKeyAction, and action 1
 * only notifies onEdit.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handler for slider key navigation: for key action 2 it computes a delta from the range
 * and invokes the value callback for arrow/home/end/page keys; for key action 1 it invokes
 * the edit callback for the same keys.
 */
public final class KeyNavigationHandler implements Function1 {
    public final boolean enabled;
    public final Function1 onKeyAction;
    public final SliderRange sliderState;
    public final boolean isRtl;
    public final float step;
    public final Function0 onEdit;

    public KeyNavigationHandler(boolean z, Function1 function1, SliderRange sliderState, boolean z2, float f, Function0 function0) {
        this.enabled = z;
        this.onKeyAction = function1;
        this.sliderState = sliderState;
        this.isRtl = z2;
        this.step = f;
        this.onEdit = function0;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).event;
        // end is read before the enabled check. It is the value sent for END and one of the two
        // bounds used for the delta.
        float currentValue = this.sliderState.end;
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        Function1 callback = this.onKeyAction;
        // A missing value callback disables both branches, including the action 1 branch, which
        // only uses onEdit.
        if (callback == null) {
            return Boolean.FALSE;
        }
        int action = KeyCodeUtils.getAction(keyEvent);
        boolean handled = false;
        if (action == 2) {
            SliderRange state = this.sliderState;
            float range = state.start;
            // One step is a hundredth of the distance between the bounds, whichever bound is
            // larger. For start 0 and end 50, the delta is 0.5.
            float delta = Math.abs(currentValue - range) / 100.0f;
            // In RTL the horizontal direction flips; up and down keep their direction.
            int dir = this.isRtl ? -1 : 1;
            long androidKey = UiHelpers.toKey(keyEvent.getKeyCode());
            // Moves start from the step field, not from end. RIGHT with step 10 and delta 0.5
            // sends coerceValue(10.5, state) in LTR and coerceValue(9.5, state) in RTL.
            float base = this.step;
            if (KeyCodes.matches(androidKey, KeyCodes.RIGHT)) {
                callback.invoke(RangeMath.coerceValue(base + delta * dir, state));
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.LEFT)) {
                callback.invoke(RangeMath.coerceValue(base - delta * dir, state));
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.UP)) {
                callback.invoke(RangeMath.coerceValue(base + delta, state));
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.DOWN)) {
                callback.invoke(RangeMath.coerceValue(base - delta, state));
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.HOME)) {
                // HOME and END send the raw bounds without passing through coerceValue.
                callback.invoke(range);
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.END)) {
                callback.invoke(currentValue);
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.PAGE_DOWN)) {
                // Page keys move by the RangeMath.coerceIn(10, 1, 10) result times delta instead
                // of by a single delta.
                callback.invoke(RangeMath.coerceValue(base - (float) RangeMath.coerceIn(10, 1, 10) * delta, state));
                handled = true;
            } else if (KeyCodes.matches(androidKey, KeyCodes.PAGE_UP)) {
                callback.invoke(RangeMath.coerceValue(base + (float) RangeMath.coerceIn(10, 1, 10) * delta, state));
                handled = true;
            }
        } else if (action == 1) {
            long androidKey = UiHelpers.toKey(keyEvent.getKeyCode());
            if (KeyCodes.matches(androidKey, KeyCodes.RIGHT)
                    || KeyCodes.matches(androidKey, KeyCodes.LEFT)
                    || KeyCodes.matches(androidKey, KeyCodes.UP)
                    || KeyCodes.matches(androidKey, KeyCodes.DOWN)
                    || KeyCodes.matches(androidKey, KeyCodes.HOME)
                    || KeyCodes.matches(androidKey, KeyCodes.END)
                    || KeyCodes.matches(androidKey, KeyCodes.PAGE_DOWN)
                    || KeyCodes.matches(androidKey, KeyCodes.PAGE_UP)) {
                Function0 editCallback = this.onEdit;
                if (editCallback != null) {
                    editCallback.invoke();
                }
                // The key counts as handled even when onEdit is null.
                handled = true;
            }
        }
        // Any other action, or a key outside the eight listed, returns false.
        return handled;
    }
}
