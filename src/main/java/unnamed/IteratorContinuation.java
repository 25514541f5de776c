/*
 * Suspension frame for SeatViewModel.iterateSeats that keeps the iterator across suspensions;
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters iterateSeats.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
	public Iterator iterator;
	public Object result;
	public int label;
	public final SeatViewModel viewModel;

	public IteratorContinuation(final SeatViewModel viewModel, final ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(final Object object) {
		this.result = object;
		this.label |= -2147483648;
		return this.viewModel.iterateSeats(null, this);
	}
}
