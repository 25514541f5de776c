/*
 * Immutable holder for a single HeldState reference, set at construction.
 */
package unnamed;

public final class ValueHolder9 {
    public final HeldState value;

    public ValueHolder9(HeldState value) {
        this.value = value;
    }
}
