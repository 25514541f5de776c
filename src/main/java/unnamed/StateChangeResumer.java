/*
 * Resumes a suspended coroutine with Unit the first time the watched holder reports state 3, and
 * only while the continuation is still pending.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class StateChangeResumer implements PlayerStateListener {
    public final ResumableContinuation continuation;
    public final Holder stateFlow;

    public StateChangeResumer(ResumableContinuation continuation, Holder stateFlow) {
        this.continuation = continuation;
        this.stateFlow = stateFlow;
    }

    @Override
    public final void onStateChanged(int i) {
        if (i == 3) {
            ResumableContinuation continuation = this.continuation;
            if (continuation.getState() instanceof PendingState) {
                // The listener is removed before resuming, so later state changes do not reach it;
                // a continuation that is no longer pending is left alone.
                stateFlow.removeListener(this);
                ResultCompanion2 resultCompanion2 = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
        }
    }
}
