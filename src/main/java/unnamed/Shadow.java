/*
 * Immutable shadow settings: radius, offset, color, alpha and blend mode, with alpha clamped to 0
 * to 1. equals, hashCode and toString cover those five values, while spread and brush appear only
 * as a fixed 0 and null.
 */
package unnamed;

public final class Shadow {
    public final float radius;
    public final long offset;
    public final int blendMode;
    public final long color;
    public final float alpha;

    /**
     * Short form: mask bit 8 replaces the given offset with 0, alpha is set to 1 and blend mode is
     * passed as 3.
     */
    public Shadow(float radius, long color, long offset, int mask) {
        // 16L marks an unspecified color, which falls back to the default.
        this(radius, (mask & 8) != 0 ? 0L : offset, color == 16L ? Color2.BLACK : color, 1.0F, 3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Shadow) {
                Shadow other = (Shadow) o;
                float radius = other.radius;
                if (DpValue.areEqual(this.radius, radius) && DpValue.areEqual(0.0F, 0.0F) && offset == other.offset && alpha == other.alpha && blendMode == other.blendMode) {
                    long color = other.color;
                    int stable = Color2.STABLE;
                    if (ColorComparator.areEqual(this.color, color)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds radius, a fixed 0 spread, offset, alpha, blend mode and color into one hash in
        // turn, each step with factor 31, so equal shadows hash alike.
        int radiusHash = HashCodes.hashFloat(0.0F, Float.hashCode(this.radius) * 31, 31);
        int offsetHash = HashCodes.hashLong(this.offset, radiusHash, 31);
        int alphaHash = HashCodes.hashFloat(alpha, offsetHash, 31);
        int blendModeHash = HashCodes.hashInt(this.blendMode, alphaHash, 31);
        int stable = Color2.STABLE;
        ColorComparatorCompanion companion = ColorComparator.COMPANION;
        return HashCodes.hashLong(color, blendModeHash, 31);
    }

    @Override
    public final String toString() {
        return "Shadow(radius=" + DpValue.format(radius) + ", spread=" + DpValue.format(0.0F) + ", offset=" + OffsetDp.toDisplayString(offset) + ", alpha=" + alpha
                + ", blendMode=" + CompositeEncoder.l0(blendMode) + ", color=" + Color2.describe(color) + ", brush=null)";
    }

    /**
     * Main constructor; the short form routes here once its defaults are filled in.
     */
    public Shadow(float radius, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.offset = offset;
        this.blendMode = blendMode;
        this.color = color;
        // Clamped so out-of-range input cannot be stored: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.alpha = RangesKt.coerceIn(alpha, 0.0F, 1.0F);
    }
}
