/*
 * Decides whether two objects, passed as first and second, satisfy a condition.
 */
package unnamed;

public interface PairPredicate {
    boolean test(Object first, Object second);
}
