/*
 * Turns a no-argument callback into an action sent to the held ActionViewModel. Kind 0 sends
 * ActionConfirm and every other kind sends ActionDismiss; each call returns Unit, as Function0
 * requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback4 implements Function0 {
    public final int kind;
    public final ActionViewModel state;

    public ActionCallback4(ActionViewModel actionViewModel, int completeListener) {
        this.kind = completeListener;
        this.state = actionViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.onAction(ActionConfirm.INSTANCE);
                return unit;
            case 1:
                this.state.onAction(ActionDismiss.INSTANCE);
                return unit;
            // Kinds other than 0 and 1 fall through here and act exactly like kind 1.
            default:
                this.state.onAction(ActionDismiss.INSTANCE);
                return unit;
        }
    }
}
