/*
 * Pair of two ints with equality and hashing over both fields. The constructor sets both fields to
 * 0, so every instance, DEFAULT included, equals every other.
 */
package unnamed;

public final class IntPair3 {
    public static final IntPair3 DEFAULT;
    public final int first;
    public final int second;

    static {
        IntPairBuilder builder = new IntPairBuilder(17);
        DEFAULT = new IntPair3(builder);
        KeyFormat.toKey(0);
        KeyFormat.toKey(1);
        KeyFormat.toKey(2);
        KeyFormat.toKey(3);
    }

    public IntPair3(IntPairBuilder builder) {
        this.first = 0;
        this.second = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair3)) {
            return false;
        }
        IntPair3 intPair3 = (IntPair3) other;
        return this.first == intPair3.first && this.second == intPair3.second;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed and mixes in first and then second with factor 31. With both
        // fields at 0 the result is 16337 * 31 * 31 = 15699857.
        return ((16337 + this.first) * 31 + this.second) * 31;
    }
}
