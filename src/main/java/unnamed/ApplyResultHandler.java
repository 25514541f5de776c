/*
 * FallbackFuture whose recovery casts the held object to FallbackFunction and applies it to the
 * error; resume completes directly with the given value.
 */
package unnamed;

public final class ApplyResultHandler extends FallbackFuture {
    @Override
    public final Object applyFallback(Object obj, Throwable e) {
        return ((FallbackFunction) obj).apply(e);
    }

    @Override
    public final void resume(Object obj) {
        complete(obj);
    }

    public ApplyResultHandler(FutureSource input, Class cls, Object obj) {
        super(input, cls, obj);
    }
}
