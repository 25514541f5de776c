/*
 * Resumption frame for MicSeatViewModel.applySeat. invokeSuspend saves the result, sets label's
 * sign bit and calls applySeat again with a null seat and this frame, so the call can continue
 * from the stored state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public MicSeat L$0;
    public Object result;
    public int label;
    public final MicSeatViewModel this$0;

    public ResumableContinuation4(MicSeatViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applySeat((MicSeat) null, this);
    }
}
