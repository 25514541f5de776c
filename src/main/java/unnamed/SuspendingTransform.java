/*
 * Extends UiNode with one suspending operation that takes a view model, a lambda and a
 * continuation.
 */
package unnamed;

public interface SuspendingTransform extends UiNode {
    Object performSuspending(SessionViewModel sessionViewModel, MultiCaseLambda2 multiCaseLambda2, ContinuationImpl continuationImpl);
}
