/*
 * Immutable holder for a single HeldState reference, set at construction.
 */
package unnamed;

public final class StateHolder10 {
    public final HeldState value;

    public StateHolder10(HeldState value) {
        this.value = value;
    }
}
