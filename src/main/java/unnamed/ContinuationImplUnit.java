/*
 * Resumption frame for KotlinBuiltInsHolder.emit: on resume it stores the result, sets the top bit
 * of labelState and calls emit again with itself as the continuation.
 */
package unnamed;

public final class ContinuationImplUnit extends ContinuationFrame {
	public Object result;
	public int labelState;
	public final KotlinBuiltInsHolder owner;

	public ContinuationImplUnit(KotlinBuiltInsHolder owner, Continuation3 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.labelState |= 0x80000000;
		return this.owner.emit(null, this);
	}
}
