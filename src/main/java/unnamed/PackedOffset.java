/*
 * Treats one long as a 2D float offset and offers arithmetic, length, equality and formatting on
 * it as static methods, plus a boxed wrapper class. Each operation unpacks both halves with
 * Float.intBitsToFloat, works on them as floats, and packs the result back the same way, so
 * results can be fed straight into the next call.
 */
package unnamed;

// An (x, y) float pair packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 1 of mask takes x from packed, bit 2 takes y from packed.
    public static long copy$default(long packed, float x, float y, int mask) {
        if ((mask & 1) != 0) {
            // The arithmetic shift moves x into the low 32 bits, and the int cast drops the
            // sign-extended upper half.
            x = Float.intBitsToFloat((int) (packed >> 32));
        }
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) (packed & 4294967295L));
        }
        // The y half is masked to 32 bits because a negative int from floatToRawIntBits would
        // otherwise sign-extend and overwrite the x half. Example: mask 1 with y = 5f keeps
        // packed's x and sets y to 5.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long div(long packed, float divisor) {
        // Dividing by 0f gives infinities or NaN in both halves under float rules; no exception is
        // thrown.
        float x = Float.intBitsToFloat((int) (packed >> 32)) / divisor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) / divisor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final boolean equalsImpl0(long packed, long other) {
        // Equality compares raw bits, so an offset of 0f differs from one of -0f, and two NaN
        // halves match only when their bit patterns are identical.
        return packed == other;
    }

    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        // Example: x = 3, y = 4 gives sqrt(16 + 9) = 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getDistanceSquared(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        // Skips the square root, which is enough when comparing lengths against each other.
        return (y * y) + (x * x);
    }

    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        // Each half is subtracted separately; no carry or overflow passes between x and y.
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + Float.intBitsToFloat((int) (packed & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long times(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static String toStringImpl(long packed) {
        // Ignoring the sign bits, both halves equal to the NaN pattern marks the unspecified offset.
        if ((packed & 9223372034707292159L) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        // Any value that is not the unspecified pattern prints both halves as Offset(x, y) through
        // StackLayout.formatFloat.
        return "Offset(" + StackLayout.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", " + StackLayout.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // Boxed equality follows equalsImpl0's raw-bit rule, and hashCode hashes the same long, so
        // equal wrappers always hash alike.
        return (obj instanceof PackedOffset) && this.packedValue == ((PackedOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
