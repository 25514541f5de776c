/*
 * Builds a platform ColorFilter from a packed long color and an int blend mode and hands it to the
 * ColorFilter2 superclass. It also keeps both inputs, so instances compare, hash and print by
 * value rather than by the wrapped filter. The filter is chosen once, in the constructor.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilter2 {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        // createFilter runs before any field of this object is assigned, because the superclass
        // needs the finished filter, so it works from the arguments and not from the fields.
        super(createFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    // The platform BlendModeColorFilter exists only from API 29; older versions fall back to PorterDuff.
    private static ColorFilter createFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            a71.e();
            return a71.a(wy6.F(color), PickerUtils.toAndroidBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(wy6.F(color), PickerUtils.toPorterDuffMode(blendMode));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter otherFilter = (BlendModeColorFilter) other;
        // Colors are compared through ColorComparator.equalsColor rather than with ==.
        if (!ColorComparator.equalsColor(this.color, otherFilter.color)) {
            return false;
        }
        return this.blendMode == otherFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.color);
        // Standard 31-multiplier combine: the hash of the color times 31, plus the blend mode.
        return Integer.hashCode(this.blendMode) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BlendModeColorFilter(color=");
        HashCombiner.appendColor(this.color, ", blendMode=", builder);
        builder.append((Object) l5i.l0(this.blendMode));
        builder.append(')');
        return builder.toString();
    }
}
