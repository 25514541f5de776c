/*
 * A shared handle that does nothing: finishing has no effect, cancellation from a child is refused
 * by returning false, and it reports no parent.
 */
package unnamed;

public final class NonDisposableHandle implements FinishCallback, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // unnamed.FinishCallback
    public final void onFinished() {
    }

    @Override // unnamed.ChildLink
    public final boolean cancelFromChild(Throwable th) {
        return false;
    }

    @Override // unnamed.ChildLink
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
