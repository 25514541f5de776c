/*
 * Declares an interface for a range that reports its start and end as ints.
 */
package unnamed;

public interface IntBounds {
    int getEnd();

    int getStart();
}
