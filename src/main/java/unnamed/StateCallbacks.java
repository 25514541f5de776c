/*
 * Callbacks for attaching, updating, resetting, removing and detaching with a Transition;
 * onUpdateWrapper just forwards to onUpdate.
 */
package unnamed;

public interface StateCallbacks {
    void onAttach(Transition transition);

    void onDetach();

    default void onUpdateWrapper(Transition transition) {
        onUpdate(transition);
    }

    void onUpdate(Transition transition);

    void onReset();

    void onRemove(Transition transition);
}
