/*
 * Wraps a FloatEmitter so that each emit runs as a block inside the stored context, which the
 * constructor fixes to CoroutineDefaults.EMPTY_CONTEXT.
 */
package unnamed;

public final class ScopedFloatEmitter implements ComposeStyle {
	
	public ScopedFloatEmitter(FloatEmitter emitter) {
		EmitContext defaultContext = CoroutineDefaults.EMPTY_CONTEXT;
		this.delegate = emitter;
		this.context = defaultContext;
	}
	
	@Override
	public final Object emitWithContext(FloatTarget target, float value, ContinuationImpl continuation) {
		// The block captures the value, this wrapper and the target, and runInContext receives the
		// caller's continuation.
		EmitWithContextBlock block = new EmitWithContextBlock(value, this, target, null);
		return CoroutineUtils.runInContext(this.context, block, continuation);
	}
	
	public FloatEmitter delegate;
	public final EmitContext context;
}
