/*
 * Corner size scaled by the shorter side of a rectangle: a ratio of 0.5 on a 200 by 100 rectangle
 * gives a radius of 50.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(final float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float computeCornerRadius(final RectF rectF) {
        return this.ratio * Math.min(rectF.width(), rectF.height());
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RelativeCornerSize && this.ratio == ((RelativeCornerSize)o).ratio);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.ratio });
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Multiplies by 100 and truncates toward zero before appending, so a ratio of 0.255 prints
        // as 25 followed by the percent sign.
        return HashMath.appendInt(sb, (int)(this.ratio * 100.0f), "%");
    }
}
