/*
 * FlowCollector whose emit acts on an AnchorSource according to kind. 0 passes the int value to
 * the stored Function1, 1 stores whether the value is 0, 2 calls the stored suspending handler, 3
 * stores false, 4 stores the Item, and any other value calls the stored Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueEmitter implements FlowCollector {

	public final int kind;
	public final AnchorSource state;

	public ValueEmitter(AnchorSource state, int i) {
		this.kind = i;
		this.state = state;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		int mode = kind;
		AnchorSource anchorSource = state;
		int i;
		switch (mode) {
			case 0:
				i = ((Number) obj).intValue();
				((Function1) anchorSource.getValue()).invoke(new Integer(i));
				Unit unit = Unit.INSTANCE;
				return unit;
			case 1:
				int value = ((Number) obj).intValue();
				// For example, emitting 0 stores true and emitting 5 stores false.
				anchorSource.setValue(Boolean.valueOf(value == 0));
				return Unit.INSTANCE;
			case 2:
				Object handler = anchorSource.getValue();
				Object result = ((Function2) handler).invoke(obj, continuation);
				// COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
				// handler result is replaced with Unit.
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = Unit.INSTANCE;
				}
				return result;
			case 3:
				((Number) obj).intValue();
				anchorSource.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 4:
				anchorSource.setValue((Item) obj);
				return Unit.INSTANCE;
			default:
				i = ((Number) obj).intValue();
				((Function0) anchorSource.getValue()).invoke();
				return Unit.INSTANCE;
		}
	}
}
