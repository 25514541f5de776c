/*
 * Acts as a no-argument function that sends one action to the view model's handleAction, chosen by
 * the mode fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action dispatch
public final class DispatchAction implements Function0 {
    /**
     * Selects the action in invoke; any int is accepted.
     */
    public final int mode;
    public final OfferViewModel viewModel;

    public DispatchAction(OfferViewModel offerViewModel, int i) {
        this.mode = i;
        this.viewModel = offerViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Read once because five cases send this same instance.
        ResetAction2 resetAction = ResetAction2.INSTANCE;
        OfferViewModel offerViewModel = this.viewModel;
        // Modes 0, 2, 3, 4 and 7 all send ResetAction2; 1 sends ConfirmAction, 5 ClearAction2 and
        // 6 SecondaryAction; any other value, such as 8 or -1, falls to ToggleSourceAction.
        switch (i) {
            case 0:
                offerViewModel.handleAction(resetAction);
                return Unit.INSTANCE;
            case 1:
                offerViewModel.handleAction(ConfirmAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                offerViewModel.handleAction(resetAction);
                return Unit.INSTANCE;
            case 3:
                offerViewModel.handleAction(resetAction);
                return Unit.INSTANCE;
            case 4:
                offerViewModel.handleAction(resetAction);
                return Unit.INSTANCE;
            case 5:
                offerViewModel.handleAction(ClearAction2.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                offerViewModel.handleAction(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                offerViewModel.handleAction(resetAction);
                return Unit.INSTANCE;
            default:
                offerViewModel.handleAction(ToggleSourceAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
