/*
 * A function adapter. It forwards each value it is invoked with to the `SubscriberBridge` that the
 * receiver's subscriber state currently holds, and it names the receiver as both its callable
 * owner and its state owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriberBridge extends SubscriberBase implements Function1 {
    public final ScopedStateHolder receiver;

    public SubscriberBridge(ScopedStateHolder scopedStateHolder) {
        this.receiver = scopedStateHolder;
    }

    @Override
    public final CallableOwner getCallableOwner() {
        return this.receiver;
    }

    @Override
    public final StateOwner getStateOwner() {
        return this.receiver;
    }

    /**
     * The subscriber is looked up on every call, so a replaced subscriber takes effect from the
     * next value; the held value must be a `SubscriberBridge` or the cast fails.
     */
    @Override
    public final Object invoke(Object obj) {
        ((SubscriberBridge) this.receiver.subscriber.getValue()).accept(obj);
        return Unit.INSTANCE;
    }
}
