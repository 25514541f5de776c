/*
 * Captures a pointer event's pointer list and its platform MotionEvent, if there is one. From
 * these it derives the classification, button state, meta state and an action code once, during
 * construction. currentEvent reads the MotionEvent from the source's holder, and every derived
 * value falls back to 0 when there is no event. Without an event, the action code comes from
 * pointer up or down changes instead.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventInfo {
    public final List pointers;
    public final PointerInputSource eventSource;

    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int actionType;

    public PointerEventInfo(List pointers, PointerInputSource eventSource) {
        this.pointers = pointers;
        this.eventSource = eventSource;

        MotionEvent event;
        // getClassification exists only from API 29, so older devices record 0.
        this.classification = (Build.VERSION.SDK_INT >= 29 && (event = this.currentEvent()) != null)
                ? event.getClassification()
                : 0;

        MotionEvent buttonEvent = this.currentEvent();
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;

        MotionEvent metaEvent = this.currentEvent();
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;

        // Runs after eventSource is set, because findActionType reads the event through it.
        this.actionType = this.findActionType();
    }

    public final MotionEvent currentEvent() {
        // A null source means there is no platform event. Otherwise the event is taken from the
        // holder's second slot.
        return (this.eventSource != null)
                ? (MotionEvent) ((MultiRoleHolder)
                this.eventSource.eventHolder).second
                : null;
    }

    private int findActionType() {
        MotionEvent event = this.currentEvent();

        // Without a platform event the type follows the first pointer that went up or down.
        if (event == null) {
            for (int index = 0, size = this.pointers.size(); index < size; index++) {
                FlowItem pointer = (FlowItem) this.pointers.get(index);

                if (BodyFactory.changedToUp(pointer)) {
                    return 2;
                }

                if (BodyFactory.changedToDown(pointer)) {
                    return 1;
                }
            }

            // The first matching pointer wins. For example, if pointer 0 went down and pointer 1
            // went up, the result is 1. Pointers that only moved give 3.
            return 3;
        }

        int sdk = Build.VERSION.SDK_INT;
        // Classification 3 is a two-finger swipe, 5 a pinch.
        boolean twoFingerSwipe = sdk >= 29 && event.getClassification() == 3;
        boolean pinch = sdk >= 29 && event.getClassification() == 5;

        // The masked actions are 0 down, 1 up, 2 move, 5 and 6 secondary pointer down and up, 7
        // hover move, 8 scroll, and 9 and 10 hover enter and exit.
        switch (event.getActionMasked()) {
            case 0:
                return twoFingerSwipe ? 10 : pinch ? 7 : 1;

            case 1:
                return twoFingerSwipe ? 12 : pinch ? 9 : 2;

            case 2:
            case 7:
                return twoFingerSwipe ? 11 : pinch ? 8 : 3;

            case 5:
                // A second finger landing during a pinch is coded 8, the same as a pinch move, not
                // 7.
                return twoFingerSwipe ? 10 : pinch ? 8 : 1;

            case 6:
                return twoFingerSwipe ? 12 : pinch ? 8 : 2;

            case 8:
                return 6;

            case 9:
                return 4;

            case 10:
                return 5;

            // Cancel, outside and any other action give 0.
            default:
                return 0;
        }
    }
}
