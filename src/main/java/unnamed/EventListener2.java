/*
 * Callback with one method that receives a ZeroArgAction.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(ZeroArgAction action);
}
