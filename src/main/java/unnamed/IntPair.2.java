package unnamed;

import java.io.Serializable;

/**
 * Serializable pair of two ints.
 */
public final class IntPair implements Serializable {
    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
