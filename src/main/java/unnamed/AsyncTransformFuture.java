/*
 * Transforms an input future's value asynchronously: an AsyncFunction maps the value to another
 * ListenableFuture, and setResult passes that future to setFuture so this future completes with
 * its outcome.
 */
package unnamed;

public final class AsyncTransformFuture extends AbstractTransformFuture {

    @Override
    public final Object doTransform(Object function, Object input) {
        AsyncFunction mapper = (AsyncFunction) function;
        ListenableFuture outputFuture = mapper.apply(input);
        // A null return is rejected here with a message naming the function.
        DecorationUiUtils.checkNotNullWithMessage(outputFuture,
            "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
            function);
        return outputFuture;
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }

    public AsyncTransformFuture(ListenableFuture future, Object function) {
        super(future, function);
    }
}
