/*
 * One-argument lambda whose stored action code picks which LazyListScope helper fills the received
 * scope for the target host. Codes 0, 2, 3 and 4 add default items, codes 1 and 5 add keyed items,
 * and any other code adds custom items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListActionLambda extends FunctionLambda implements Function1 {
	public final int action;
	public final LazyListHost target;
	
	public LazyListActionLambda(LazyListHost target, int action) {
		super(1);
		this.action = action;
		this.target = target;
	}

	@Override
	public final Object invoke(Object scope) {
		// The argument must be a LazyListScope or the cast throws; every branch passes 0, 0 as the
		// trailing arguments and returns Unit.
		int currentAction = this.action;
		LazyListHost host = this.target;
		Unit result;
		switch(currentAction) {
			case 0:
				LazyListScope.addDefaultItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
				break;
			case 1:
				LazyListScope.addKeyedItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
				break;
			case 2:
				LazyListScope.addDefaultItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
				break;
			case 3:
				LazyListScope.addDefaultItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
				break;
			case 4:
				LazyListScope.addDefaultItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
				break;
			case 5:
				LazyListScope.addKeyedItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
				break;
			default:
				LazyListScope.addCustomItems((LazyListScope)scope, host, 0, 0);
				result = Unit.INSTANCE;
		}

		return result;
	}
}
