/*
 * Holds the state of a suspended owner.leaveRoom call. When resumed, it stores the result, sets
 * the high bit of labelBits and calls leaveRoom again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {

    public final RoomSocketClient owner;
    public String key;
    public Object result;
    public int labelBits;

    public TokenContinuation(RoomSocketClient roomSocketClient, ContinuationImpl c) {
        super(c);
        this.owner = roomSocketClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells leaveRoom that this is a resumption, so it reads its saved
        // state from this object.
        labelBits |= Integer.MIN_VALUE;
        return owner.leaveRoom(null, this);
    }
}
