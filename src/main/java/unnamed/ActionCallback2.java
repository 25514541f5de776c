/*
 * Callback taking ActionCallbacks plus a continuation and returning an Object.
 */
package unnamed;

public interface ActionCallback2 {
    Object invoke(ActionCallbacks actionCallbacks, ActionContinuation continuation);
}
