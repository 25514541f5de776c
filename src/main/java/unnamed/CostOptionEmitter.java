/*
 * Flow collector that turns each emitted UserMe into a cost-option choice on the quick-order view
 * model.
 */
package unnamed;

import com.pk.model.CostOption;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CostOptionEmitter implements FlowCollector2 {
    public final QuickOrderViewModel viewModel;

    public CostOptionEmitter(QuickOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UserMe userMe = (UserMe) obj;
        // Only a present user who has not used the free trial gets FreeTrial; a null user, like
        // one who has used the trial, gets NoLimit.
        CostOption costOptionSelectCostOption = userMe != null && !userMe.freeTrialUsed ? CostOption.FreeTrial.INSTANCE : CostOption.NoLimit.INSTANCE;

        QuickOrderViewModel viewModel = this.viewModel;
        viewModel.selectCostOption(costOptionSelectCostOption);

        return Unit.INSTANCE;
    }
}
