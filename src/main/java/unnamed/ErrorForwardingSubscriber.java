/*
 * Job node that passes the cancellation cause to the stored function and reports through
 * isHandlingFailure that it does not handle failures.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorForwardingSubscriber extends JobSupportNode {
    public final Function1 handler;

    public ErrorForwardingSubscriber(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final boolean isHandlingFailure() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.handler.invoke(th);
    }
}
