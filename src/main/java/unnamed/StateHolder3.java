/*
 * getState casts the stored field to MutableState and returns its current value as a Holder.
 */
package unnamed;

public final class StateHolder3 {
    public final AnchorSource state = androidx.compose.runtime.e.e(null);

    public final Holder getState() {
        return (Holder) ((MutableState) this.state).getValue();
    }
}
