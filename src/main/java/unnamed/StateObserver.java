/*
 * A modifier node exposing two flags and passing each dispatched SemanticsConfig to its callback.
 * active and callback stay mutable, while locked is fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateObserver extends ModifierNode implements SemanticsModifierNode {
    public boolean active;
    public final boolean locked;
    public Function1 callback;

    public StateObserver(boolean active, boolean locked, Function1 callback) {
        this.active = active;
        this.locked = locked;
        this.callback = callback;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void dispatch(SemanticsConfig config) {
        this.callback.invoke(config);
    }
}
