/*
 * Coroutine frame for recordDailyVisit, holding the resumed result, the state label and the saved
 * path and name; resuming re-enters that method with this frame so it continues from label.
 */
package unnamed;

public final class RecordDailyVisitContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public String path;
	public String name;
	public final RecordDailyVisitStore owner;

	public RecordDailyVisitContinuation(RecordDailyVisitStore owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the call as resumed.
		this.label |= Integer.MIN_VALUE;
		return owner.recordDailyVisit(null, null, this);
	}
}
