/*
 * Zero-argument function that passes part of a DispatchOrderCardInfo to a one-argument callback
 * and always returns Unit. The kind field picks the part: 0 passes dispatchId, 1 passes
 * bossUserId, and any other value passes the whole object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements Function0 {

	public final int kind;
	public final Function1 callback;
	public final DispatchOrderCardInfo target;

	public DeferredCallback(Function1 callback, DispatchOrderCardInfo target, int i) {
		this.kind = i;
		this.callback = callback;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		int mode = kind;
		DispatchOrderCardInfo dispatchOrderCardInfo = target;
		Function1 function = callback;
		switch (mode) {
			case 0:
				function.invoke(dispatchOrderCardInfo.dispatchId);
				return Unit.INSTANCE;
			case 1:
				function.invoke(dispatchOrderCardInfo.bossUserId);
				return Unit.INSTANCE;
			default:
				function.invoke(dispatchOrderCardInfo);
				return Unit.INSTANCE;
		}
	}
}
