/*
 * A ContentScale that always returns a scale factor of 1.0 on both axes, whatever the source and
 * destination sizes. Every FixedScale instance is equal to every other one and shares one hash
 * code.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class FixedScale implements ContentScale {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final long computeScaleFactor(long srcSize, long dstSize) {
        // Packs two 32-bit float bit patterns into one long. The first goes in the high half, and
        // the second is masked with 0xffffffffL into the low half so sign extension cannot spill
        // into the high half.
        long scaleFactor = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        int stable = ScaleFactors.stable;
        return scaleFactor;
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
