/*
 * Renderable that fills the whole canvas with a lazily created Paint of color 0 and reports no
 * timestamp and unknown size (-1). Every instance is equal to every other, and hashCode and
 * toString return fixed values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ColorImage implements Renderable {
    public Paint paint;

    @Override
    public final long getTimestamp() {
        return 0L;
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int getHeight() {
        return -1;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        // The Paint is built on the first draw and reused afterwards; color 0 is fully
        // transparent.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(0);
            this.paint = paint;
        }
        canvas.drawPaint(paint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ColorImage;
    }

    @Override
    public final int hashCode() {
        // Constant, so it agrees with equals treating all ColorImage objects as equal.
        return Boolean.hashCode(true) + HashCombiner.combine(0L, -992, 31);
    }

    @Override
    public final String toString() {
        return "ColorImage(color=0, width=-1, height=-1, size=0, shareable=true)";
    }
}
