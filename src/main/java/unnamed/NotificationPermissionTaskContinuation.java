package unnamed;

public final class NotificationPermissionTaskContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final HomeViewModel owner;
	/**
	 * Extra state besides result and label; nothing here sets it.
	 */
	public boolean ready;
	
	public NotificationPermissionTaskContinuation(HomeViewModel owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// flag the label so the suspended call resumes instead of starting over
		this.label |= Integer.MIN_VALUE;
		// Re-enters sendNotificationPermissionTaskIfNeeded with this continuation as its only
		// argument.
		return this.owner.sendNotificationPermissionTaskIfNeeded(this);
	}
}
