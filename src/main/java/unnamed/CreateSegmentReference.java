/*
 * A singleton function reference to SegmentFactory.createSegment. invoke takes a segment id and
 * the previous SemaphoreSegment, and returns a new SemaphoreSegment built from them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

 public final class CreateSegmentReference extends FunctionReferenceBase implements Function2 {
	 public static final CreateSegmentReference INSTANCE;
	 
	 static {
		INSTANCE = new CreateSegmentReference(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
	}
	
	public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
	
	@Override
	public final Object invoke(Object o, Object o1) {
		// The id may arrive boxed as any Number and is unboxed to long. The third constructor
		// argument is always 0.
		long longValue = ((Number) o).longValue();
		SemaphoreSegment previous = (SemaphoreSegment) o1;
		int base = SegmentFactory.a;
		return new SemaphoreSegment(longValue, previous, 0);
	}
}
