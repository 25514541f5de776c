/*
 * Corner size that stays the same whatever the bounds; equals compares the stored float with ==,
 * and hashCode and toString are built from the same value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // The bounds are ignored, so a size of 4 gives 4 on any rectangle.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedCornerSize) {
            return this.size == ((FixedCornerSize) obj).size;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    public final String toString() {
        // Example: a size of 4 renders as "4.0px".
        return this.size + "px";
    }
}
