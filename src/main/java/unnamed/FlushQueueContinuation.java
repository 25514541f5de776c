/*
 * Continuation for RoomSocketClient.flushQueue. invokeSuspend records the resumed value, sets the
 * sign bit of label and calls flushQueue again with itself, so the client resumes where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushQueueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomSocketClient owner;

    public FlushQueueContinuation(RoomSocketClient roomSocketClient, ContinuationImpl completion) {
        this.owner = roomSocketClient;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (int) Integer.MIN_VALUE;
        return this.owner.flushQueue(this);
    }
}
