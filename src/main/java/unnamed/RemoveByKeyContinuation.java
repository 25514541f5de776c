/*
 * Suspension frame for RoomDataRepository.removeByKey; each resume records the value, sets the
 * sign bit of label and calls removeByKey again with null as the first argument and this frame as
 * the continuation.
 */
package unnamed;

public final class RemoveByKeyContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final RoomDataRepository repository;

	public RemoveByKeyContinuation(final RoomDataRepository repository, final ContinuationImpl continuation) {
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(final Object object) {
		this.result = object;
		this.label |= -2147483648;
		return this.repository.removeByKey(null, this);
	}
}
