/*
 * Mutable holder for one float and one int, both zero initially.
 */
package unnamed;

public final class ValueHolder3 {
    public float floatValue;
    public int intValue;
}
