/*
 * Abstract adapter that implements every StateCallbacks method as empty, so subclasses override
 * only the ones they need.
 */
package unnamed;

public abstract class NoOpListener2 implements StateCallbacks {

    @Override
    public void onRemove(Transition transition) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onAttach(Transition animation) {
    }

    @Override
    public void onUpdate(Transition animation) {
    }
}
