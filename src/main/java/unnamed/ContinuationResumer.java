/*
 * Function0 that resumes a CancellableContinuation with Unit when invoked, but only while the
 * continuation's state is still a PendingState. In any other state it does nothing and still
 * returns Unit. The kind field selects a switch branch, and both branches run the same check and
 * resume.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinuationResumer implements Function0 {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Checking the state first keeps a continuation from being resumed once it has
                // left the pending state.
                if (this.continuation.getState() instanceof PendingState) {
                    ResultCompanion2 companion = Result.Companion;
                    this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.continuation.getState() instanceof PendingState) {
                    ResultCompanion2 companion = Result.Companion;
                    this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
