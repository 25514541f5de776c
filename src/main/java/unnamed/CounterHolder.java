/*
 * Holds one shared static int counter, starting at zero, beside a singleton instance.
 */
package unnamed;

public final class CounterHolder {
    public static final CounterHolder instance = new CounterHolder();
    public static int counter = 0;
}
