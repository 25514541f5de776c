/*
 * Suspend lambda that turns a pointer position into the captured Layout2's drag position. Each
 * invoke builds a fresh instance holding the packed offset and runs it at once. That run reads one
 * axis, mirrors it against the container size when reversed, subtracts the start offset and stores
 * the result without ever suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class OffsetUpdater extends SuspendLambda implements Function3 {
    public long packedOffset;
    public final Layout2 owner;

    public OffsetUpdater(Layout2 layout, Continuation continuation) {
        super(3, continuation);
        this.owner = layout;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PressGestureHandler pressGestureHandler = (PressGestureHandler) p1;
        // Only the packed long is kept, and the press handler argument is unused.
        long packed = ((PackedOffset) p2).packed;
        Continuation continuation = (Continuation) p3;
        OffsetUpdater offsetUpdater = new OffsetUpdater(this.owner, continuation);
        offsetUpdater.packedOffset = packed;
        return offsetUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Vertical reads the low 32 bits of the packed offset, horizontal the high 32 bits (mirrored when reversed)
        float floatBitsToFloat = (this.owner.orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (this.packedOffset & 0xffffffffL)) : this.owner.reverseDirection ? this.owner.containerSize.getFloatValue() - Float.intBitsToFloat((int) (this.packedOffset >> 32)) : Float.intBitsToFloat((int) (this.packedOffset >> 32))) - this.owner.startOffset.getFloatValue();
        this.owner.dragPosition.setFloatValue(floatBitsToFloat);
        return Unit.INSTANCE;
    }
}
