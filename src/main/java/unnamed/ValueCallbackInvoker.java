package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callback that passes the holder's userId to the stored one-argument callback and
 * returns Unit. Both mode branches make the same call, so mode does not change the outcome.
 */
public final class ValueCallbackInvoker implements Function0 {
	public final int mode;
	public final Function1 callback;
	public final GuildMemberUiModel holder;
	
	public ValueCallbackInvoker(Function1 callback, GuildMemberUiModel lifecycleAwareViewHolder, int mode) {
		this.mode = mode;
		this.callback = callback;
		this.holder = lifecycleAwareViewHolder;
	}

	@Override
	public final Object invoke() {
		int currentMode = this.mode;
		Function1 action;
		GuildMemberUiModel model;
		switch(currentMode) {
			case 0:
				action = this.callback;
				model = this.holder;
				// The callback's own return value is discarded.
				action.invoke(model.userId);
				break;
			default:
				action = this.callback;
				model = this.holder;
				action.invoke(model.userId);
		}

		return Unit.INSTANCE;
	}
}
