/*
 * A runnable that delivers a stored outcome to a coroutine continuation under that continuation's
 * thread context. Subclasses supply the delegate, which run casts to ContinuationState6 to reach
 * the continuation and its countOrElement, and they supply the raw result. takeException and
 * takeState split that result into a failure cause or a success value. run installs the thread
 * context, resumes with a cancellation, a failure or a value, restores the context, and reports
 * any throwable.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

public abstract class ResumableTask extends TimedRunnable
{

    /**
     * In modes 1 and 2, run checks the context's Job before resuming with a value; other modes
     * skip that check.
     */
    public int mode;

    public abstract Continuation2 getDelegate();


    public ResumableTask(int mode)
    {
        super(0x0L, false);
        this.mode = mode;
    }

    public abstract Object takeResult();

    public void onCancellation(CancellationException cancellationException) {}

    /**
     * Returns the cause when the result is a {@link Failure}, otherwise null.
     */
    public Throwable takeException(Object result) {
        Failure failure = (result instanceof Failure ? (Failure) result : null);
        return failure != null ? failure.cause :
                null;
    }

    /**
     * By default the result passes through unchanged; since the method is public and not final,
     * subclasses may override it to unwrap the value.
     */
    public Object takeState(Object result) {
        return result;
    }


    public final void reportFatalError(Throwable throwable)
    {
        // The throwable is kept as the cause, so the report carries both this task's description
        // and the original stack.
        ValidationError exception = new ValidationError("Fatal exception in coroutines machinery for " + this + ". " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", throwable);
        ColorSchemeHolder.reportException(getDelegate().getContext(), exception);
    }


    @Override
    public final void run()
    {
        try {
            // keeps the BailOutException handler below acceptable to the compiler
            if (false) {
                throw (BailOutException) null;
            }
            CoroutineContext context;
            Object result;
            Throwable exception;

            ContinuationState6 dispatched = (ContinuationState6) getDelegate();

            Continuation2 continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;

            context = continuation.getContext();
            // When threadContextOf returns UNDEFINED, nothing is installed and oldValue stays
            // null. The finally block still calls restoreThreadContext with that newState.
            Object newState = ContextProvider.threadContextOf(context, countOrElement);
            ThreadContextState oldValue =
                    newState != ContextProvider.UNDEFINED
                            ? ThreadContextUpdater.updateThreadContext(continuation, context, newState ) : null;

            try{
                CoroutineContext taskContext = continuation.getContext();
                result = takeResult();
                exception = takeException(result);
                // The Job is looked up only for a successful result in mode 1 or 2. A failed
                // result is resumed with its exception regardless of the Job's state.
                Job job = (exception == null && (mode == 1 || mode == 2) ? (Job) taskContext.get(GiftPanelLauncher.JOB_KEY) : null);
                // When cancelIfActive returns false, onCancellation runs first. The continuation
                // then receives the Job's cancellation exception as a failure instead of the
                // result.
                if (job != null && !job.cancelIfActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    ResultCompanion2 resultCompanion = Result.Companion;

                    continuation.resumeWith(
                            Result.constructor_impl(
                                    ResultKt.createFailure(
                                            cancellationException)));
                } else if (exception != null) {
                    ResultCompanion2 resultCompanion = Result.Companion;
                    // The cause is wrapped in a new ResultFailure before the continuation is
                    // resumed.
                    continuation.resumeWith(
                            Result.constructor_impl(
                                    new ResultFailure(exception)));
                } else {
                    ResultCompanion2 resultCompanion = Result.Companion;
                    continuation.resumeWith(
                            Result.constructor_impl(
                                    takeState(result)));
                }
            }
            finally{
                // Runs after every resume path, including one that throws, so the thread's context
                // is restored before either catch clause reports.
                if (oldValue == null || oldValue.shouldRestore()) {
                    ContextProvider.restoreThreadContext(context, newState);
                }
            }
            
        } catch (BailOutException bailOut) {
            // A BailOutException is unwrapped and only its cause is reported, without the
            // ValidationError wrapper used for other throwables.
            Throwable  throwable=bailOut.cause;
          ColorSchemeHolder.reportException(getDelegate().getContext(), throwable);
        } catch (Throwable throwable) {

            reportFatalError(throwable);
        }
    }


}
