/*
 * Value type for a 128-bit Murmur3 hash function with seed 0. All instances are equal and share
 * the class's hash code. toString prints the matching factory call.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3_128HashFunction extends UiHelpers implements Serializable {
    public static final int SEED = 0;
    private static final long serialVersionUID = 0;

    static {
        int i = HashConstants.value;
    }

    public final boolean equals(Object obj) {
        return obj instanceof Murmur3_128HashFunction;
    }

    public final int hashCode() {
        return Murmur3_128HashFunction.class.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Hashing.murmur3_128(0)").toString();
    }
}
