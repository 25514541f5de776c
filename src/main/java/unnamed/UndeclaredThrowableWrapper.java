/*
 * Releases a lock node when its state is refreshed and then always ends by throwing, never
 * returning normally.
 */
package unnamed;

public final class UndeclaredThrowableWrapper extends UiHelpers2 {
    public final BaseLockNode delegate;

    public UndeclaredThrowableWrapper(BaseLockNode baseLockNode) {
        this.delegate = baseLockNode;
    }

    @Override
    public final void refreshState() {
        try {
            // If release throws, that throwable is rethrown unchanged. If it returns, an
            // UndeclaredSignal is thrown next.
            this.delegate.release();
            throw new UndeclaredSignal(6);
        } catch (Throwable th) {
            // The catch also catches the UndeclaredSignal thrown just above, so every path leaves
            // through rethrowUndeclared.
            throw rethrowUndeclared(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        // Because of type erasure, this cast is not checked at run time, so a checked throwable
        // passes through without being wrapped.
        throw (T) th;
    }
}
