/*
 * Mutable box holding a single int value.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
