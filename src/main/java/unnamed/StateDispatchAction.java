/*
 * Zero-argument callback that sends one fixed action, chosen by kind, to the ContentViewModel and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateDispatchAction implements Function0 {
    /**
     * Set at construction, so a given instance always dispatches the same action.
     */
    public final int kind;
    public final ContentViewModel viewModel;

    public StateDispatchAction(ContentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 3 both dispatch this same RefreshAction instance.
        RefreshAction refresh = RefreshAction.INSTANCE;
        // 0 sends LoadAction, 2 ClearAction, 4 SubmitAction and 5 RetryAction.
        switch (this.kind) {
            case 0: {
                viewModel.dispatch(LoadAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.dispatch(refresh);
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.dispatch(ClearAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel.dispatch(refresh);
                return Unit.INSTANCE;
            }
            case 4: {
                viewModel.dispatch(SubmitAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                viewModel.dispatch(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5, negative ones included, dispatches CloseAction.
            default: {
                viewModel.dispatch(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
