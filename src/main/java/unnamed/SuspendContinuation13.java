/*
 * Continuation for SuspendOwner.execute: the L$ fields keep a String, a Function1 and a
 * SuspendState across a suspension.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation13 extends ContinuationImpl {
    public String L$0;
    public Function1 L$1;
    public SuspendState L$2;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation13(SuspendOwner owner, ContinuationImpl $completion) {
        this.owner = owner;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit on label marks the re-entry as a resumption, following Kotlin's coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
