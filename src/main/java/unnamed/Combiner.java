/*
 * Merges two packed long values, taking the layout direction into account.
 */
package unnamed;

public interface Combiner {
    long combine(long first, long second, LayoutDirection layoutDirection);
}
