/*
 * Contract for a cancellable unit of work in a coroutine context. It can start, join, cancel with
 * a cause, report cancellation, attach child jobs and list its children. It also registers
 * completion or cancel handlers, each returning a Disposable2.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public interface Job extends CoroutineContext.Element {
    boolean cancelIfActive();

    void cancelWith(CancellationException cause);

    Sequence children();

    ChildJobHandle attachChild(Deferred2 child);

    boolean isCancelled();

    CancellationException getCancellationException();

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, FunctionRefFollow handler);

    boolean start();

    Object join(Continuation completion);

    Disposable2 invokeOnCancel(Function1 handler);
}
