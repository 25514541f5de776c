/*
 * Supplies a single int value on demand through getValue.
 */
package unnamed;

public interface IntProvider {
    int getValue();
}
