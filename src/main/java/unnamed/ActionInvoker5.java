/*
 * Wraps a one-argument callback as a no-argument action tied to one RelationshipUiModel. Invoking
 * it passes the model's field a to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker5 implements Function0 {
	
	public final int kind;
	
	public final Function1 callback;
	
	public final RelationshipUiModel event;
	
	public ActionInvoker5(Function1 function1, RelationshipUiModel relationshipUiModel, int i) {
		this.kind = i;
		this.callback = function1;
		this.event = relationshipUiModel;
	}
	
	@Override
	public final Object invoke() {
		int i = this.kind;
		RelationshipUiModel relationshipUiModel = this.event;
		Function1 function1 = this.callback;
		// Both branches make the same call, so every kind value gives the same result.
		switch (i) {
			case 0: {
				function1.invoke(relationshipUiModel.a);
				return Unit.INSTANCE;
			}
			default: {
				function1.invoke(relationshipUiModel.a);
				return Unit.INSTANCE;
			}
		}
	}
}
