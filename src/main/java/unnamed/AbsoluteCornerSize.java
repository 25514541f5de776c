/*
 * Corner size given as a fixed value that is clamped when resolved against a rectangle, with
 * equality based only on that value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSizeResolver {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float resolve(RectF rectF) {
    // The cap is half the smaller side. Size 30 on a 40x100 rect gives a cap of 20, so 20 is
    // returned, and any negative size returns 0.
    float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
    float f = this.size;
    if (f < 0.0f) {
      return 0.0f;
    }
    return f > min ? min : f;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof AbsoluteCornerSize) {
      return this.size == ((AbsoluteCornerSize) obj).size;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
  }
}
