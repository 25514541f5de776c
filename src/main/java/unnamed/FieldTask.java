/*
 * Hands a fixed message and context to an EventSink: kind 0 calls onPrimary, and every other kind
 * calls onSecondary.
 */
package unnamed;

public final class FieldTask implements ValueCallback {
	public final int kind;

	public final Message2 target;

	public final ContextHolder context;

	public FieldTask(Message2 message, ContextHolder holder, int kind) {
		this.kind = kind;
		this.target = message;
		this.context = holder;
	}

	@Override
	public final void invoke(Object obj) {
		int kind = this.kind;
		ContextHolder context = this.context;
		Message2 target = this.target;
		// The argument must be an EventSink; anything else throws ClassCastException.
		EventSink sink = (EventSink) obj;
		switch (kind) {
			case 0:
				sink.onPrimary(target, context);
				return;
			default:
				sink.onSecondary(target, context);
				return;
		}
	}
}
