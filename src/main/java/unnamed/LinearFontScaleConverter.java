/*
 * Converts font sizes by a single constant factor: scale multiplies by it and unscale divides by
 * it. With a factor of 1.5, scale(14) gives 21 and unscale(21) gives 14.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
  public final float fontScale;

  public LinearFontScaleConverter(float fontScale) {
    this.fontScale = fontScale;
  }

  @Override
  public final float unscale(float fontScale) {
    // A factor of 0 makes this float division return infinity or NaN rather than throw.
    return fontScale / this.fontScale;
  }

  @Override
  public final float scale(float fontScale) {
    return fontScale * this.fontScale;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LinearFontScaleConverter)) {
      return false;
    } else {
      LinearFontScaleConverter that = (LinearFontScaleConverter) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // Float.hashCode below.
      return Float.compare(this.fontScale, that.fontScale) == 0;
    }
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.fontScale);
  }

  @Override
  public final String toString() {
    return ObjectUtils.appendFloatField(
            new StringBuilder("LinearFontScaleConverter(fontScale="),
            this.fontScale,
            ')');
  }
}
