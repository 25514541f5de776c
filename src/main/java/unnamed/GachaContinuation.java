/*
 * Keeps the suspended state of GachaViewModel.loadGacha between resumptions: the last result, a
 * Gacha kept across the suspension, and a step label.
 */
package unnamed;

import com.pk.feature.gacha.model.Gacha;

public final class GachaContinuation extends ResumableContinuation {
    public Object result;
    public Gacha gacha;
    public int label;
    public final GachaViewModel viewModel;

    public GachaContinuation(final GachaViewModel viewModel, final ResumableContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the label's sign bit, then loadGacha is re-entered with this same object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadGacha(null, this);
    }
}
