/*
 * Local value holder whose value is read live from a state object on each evaluation, with
 * equality and hashing based on that state reference.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class DynamicValueHolder implements LocalValueHolder {
  public final AnchorSource state;

  public DynamicValueHolder(AnchorSource state) {
    this.state = state;
  }

  @Override
  public final Object evaluate(CompositionLocalMap modifierNodeHolder) {
    // The passed map is ignored. The state must be a MutableState or the cast throws
    // ClassCastException.
    return ((MutableState) this.state).getValue();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DynamicValueHolder)) {
      return false;
    }
    DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
    // Compared by identity, so two holders are equal only when they share the same state object.
    return this.state == dynamicValueHolder.state;
  }

  @Override
  public final int hashCode() {
    return this.state.hashCode();
  }

  @Override
  public final String toString() {
    return "DynamicValueHolder(state=" + this.state + ")";
  }
}
