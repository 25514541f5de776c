/*
 * Value type wrapping one long that packs two floats, x in the high 32 bits and y in the low 32
 * bits. Equality and hashing use the raw long.
 */
package unnamed;

public final class OffsetDp {

    public final long packedValue;

    public OffsetDp(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toDisplayString(long packedValue) {
        // Sentinel bit pattern for an unspecified offset.
        if (packedValue == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // Each half is read back as float bits. The string shows the two DpValue.format results in
        // parentheses, x first, separated by a comma.
        return "(" + DpValue.format(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " + DpValue.format(Float.intBitsToFloat((int) (packedValue & 4294967295L))) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OffsetDp) && this.packedValue == ((OffsetDp) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
