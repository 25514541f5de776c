/*
 * Bundles three callbacks in one Function1, selected by actionId. Id 0 returns a new
 * CleanupRunnable2(5, viewModel), id 1 flips the cursor mode, and any other id calls onCompletion.
 * Each case casts its argument, so an argument of the wrong type throws ClassCastException even
 * where the value is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateActionHandler implements Function1 {
    public final int actionId;
    public final RequestSource viewModel;

    public StateActionHandler(RequestSource viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.actionId) {
            case 0:
                ContinuationScope scope = (ContinuationScope) arg;
                return new CleanupRunnable2(5, this.viewModel);
            case 1:
                PackedOffset cursorOffset = (PackedOffset) arg;
                RequestSource requestSource = this.viewModel;
                CursorMode cursorMode = (CursorMode) ((MutableState) requestSource.cursorModeState).getValue();
                // toggle between cursor mode and no mode
                if (cursorMode == CursorMode.Cursor) {
                    cursorMode = CursorMode.None;
                } else {
                    cursorMode = CursorMode.Cursor;
                }
                requestSource.setCursorMode(cursorMode);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) arg;
                this.viewModel.onCompletion();
                return Unit.INSTANCE;
        }
    }
}
