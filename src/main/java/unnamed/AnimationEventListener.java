/*
 * Callback with a single method, onEvent, that takes no arguments and returns nothing.
 */
package unnamed;

public interface AnimationEventListener {
    void onEvent();
}
