/*
 * Corner size that adds a fixed delta to another corner size and never reports less than zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class SumCornerSize implements CornerValue {
    public final CornerValue delegate;
    public final float delta;

    public SumCornerSize(float delta, CornerValue delegate) {
        // Flatten nested sums into a single delegate and total delta
        while (delegate instanceof SumCornerSize) {
            delta += ((SumCornerSize) delegate).delta;
            delegate = ((SumCornerSize) delegate).delegate;
        }
        // Because nested sums are folded in, new SumCornerSize(2, new SumCornerSize(3, base))
        // stores base with a delta of 5. getSize therefore makes one delegate call instead of
        // recursing through wrappers.
        this.delegate = delegate;
        this.delta = delta;
    }

    @Override
    public final float getSize(RectF rectF) {
        // A negative delta can push the sum below zero, and the result is clamped. A delegate size
        // of 4 with a delta of -6 gives 0.
        return Math.max(0.0f, this.delegate.getSize(rectF) + this.delta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SumCornerSize)) {
            return false;
        }
        SumCornerSize sumCornerSize = (SumCornerSize) obj;
        // Deltas are compared with ==, so two separate instances with NaN deltas are never equal.
        return this.delegate.equals(sumCornerSize.delegate) && this.delta == sumCornerSize.delta;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.delta)});
    }
}
