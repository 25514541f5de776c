/*
 * Mutable state value made of an enabled flag and a list of items. It reports one shared StateType
 * and compares by exact class plus both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ToggleListState implements TypedState {
    /**
     * TYPE is built once from the Kotlin class, and getType returns that same object for every
     * instance.
     */
    public static final StateType TYPE = new StateType(Reflection.factory.getOrCreateKotlinClass(ToggleListState.class));
    public boolean enabled;
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Handles null and foreign types in one check: a null obj gives a null class, which is
        // never equal to ToggleListState.class.
        if (!ToggleListState.class.equals(obj == null ? null : obj.getClass())) {
            return false;
        }
        ToggleListState toggleListState = (ToggleListState) obj;
        if (this.enabled != toggleListState.enabled || !this.items.equals(toggleListState.items)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.TypedState
    public final StateType getType() {
        return TYPE;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares. Both are mutable, so changing enabled
        // or items after the state is stored in a hashed collection changes its hash.
        return this.items.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }
}
