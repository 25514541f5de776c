/*
 * Holds a single zero-length long array, created at class initialization.
 */
package unnamed;

public abstract class EmptyLongArrays {
    public static final long[] emptyLongs;

    static {
        new PlaceholderHolder(0);
        emptyLongs = new long[0];
    }
}
