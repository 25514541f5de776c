/*
 * Declares a single test over five int arguments that returns a match.
 */
package unnamed;

public interface FiveIntPredicate {
    boolean matches(int first, int second, int third, int fourth, int fifth);
}
