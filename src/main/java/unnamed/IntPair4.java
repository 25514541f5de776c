/*
 * Immutable holder for two int values set once in the constructor.
 */
package unnamed;

public final class IntPair4 {

    public final int first;
    public final int second;

    public IntPair4(final int value, final int value2) {
        this.first = value;
        this.second = value2;
    }
}
