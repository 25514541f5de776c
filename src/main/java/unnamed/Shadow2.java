/*
 * Immutable value that holds a shadow's packed color, packed offset and blur radius. A shared
 * DEFAULT instance is built from a fixed color value with zero offset and zero blur. Equality
 * compares color and offset through the ColorComparator and PackedOffset helpers and the radius
 * with float ==. hashCode and toString use the same three fields.
 */
package unnamed;

public final class Shadow2 {
    public static final Shadow2 DEFAULT = new Shadow2(ColorUtils.toColor(4278190080L), 0, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow2) {
                Shadow2 other = (Shadow2) obj;
                int marker = Color2.marker;
                // Because float == is used, a NaN blur radius never matches another one. Such a
                // shadow equals only itself, through the identity check above.
                if (ColorComparator.areEqual(this.color, other.color) && PackedOffset.areEqual(this.offset, other.offset) && this.blurRadius == other.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = Color2.marker;
        ColorComparatorCompanion companion = ColorComparator.companion;
        // Starts from the color's Long hash times 31, lets HashCombiner fold in the offset, and
        // adds the radius's Float hash last.
        return Float.hashCode(this.blurRadius) + HashCombiner.combine(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        HashCombiner.appendWithSuffix(this.color, ", offset=", sb);
        // The offset is printed through PackedOffset.format, not as the raw long.
        sb.append((Object) PackedOffset.format(this.offset));
        sb.append(", blurRadius=");
        return ObjectUtils.appendAndBuild(sb, this.blurRadius, ')');
    }
}
