package unnamed;

/**
 * Immutable two-dimensional point.
 *
 */
public class FloatPoint {

  public final float x;

  public final float y;

  public FloatPoint(final float x, final float y) {
    this.x = x;
    this.y = y;
  }

  /** Returns the Euclidean distance between two points. */
  public static float distance(final FloatPoint a, final FloatPoint b) {
    float x = a.x - b.x;
    float y = a.y - b.y;
    // Computed in double precision and then narrowed to float.
    return (float) Math.sqrt(y * y + x * x);
  }

  @Override
  public final boolean equals(final Object other) {
    if (other instanceof FloatPoint) {
      final FloatPoint that = (FloatPoint) other;
      // Uses float ==, so 0.0 equals -0.0 while NaN never equals itself, even though hashCode
      // tells those apart.
      return this.x == that.x && this.y == that.y;
    }
    return false;
  }

  /**
   * Orders three points in place: the point opposite the longest side goes to index 1,
   * the other two go to indices 0 and 2, swapped if needed so all three keep the same winding.
   *
   * @param patterns array of three {@code FloatPoint} to order
   */
  public static void orientVertices(final FloatPoint[] patterns) {
    FloatPoint bottomLeft;
    FloatPoint topLeft;
    FloatPoint topRight;
    // Requires exactly three non-null points in the array.
    float zeroOneDistance = distance(patterns[0], patterns[1]);
    float oneTwoDistance = distance(patterns[1], patterns[2]);
    float zeroTwoDistance = distance(patterns[0], patterns[2]);
    // The point opposite the longest side becomes topLeft; on ties the earlier branch wins.
    if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
      topLeft = patterns[0];
      bottomLeft = patterns[1];
      topRight = patterns[2];
    } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
      topLeft = patterns[1];
      bottomLeft = patterns[0];
      topRight = patterns[2];
    } else {
      topLeft = patterns[2];
      bottomLeft = patterns[0];
      topRight = patterns[1];
    }

    // Sign of the cross product of (bottomLeft - topLeft) and (topRight - topLeft); a negative
    // value means the opposite winding, so the two outer points are swapped.
    if ((bottomLeft.y - topLeft.y) * (topRight.x - topLeft.x) - (bottomLeft.x - topLeft.x) * (topRight.y - topLeft.y) < 0.0F) {
      FloatPoint temp = topRight;
      topRight = bottomLeft;
      bottomLeft = temp;
    }

    // Writes the result back into the caller's array.
    patterns[0] = bottomLeft;
    patterns[1] = topLeft;
    patterns[2] = topRight;
  }

  @Override
  public final int hashCode() {
    // For example (0, 0) hashes to 0.
    return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
  }

  @Override
  public final String toString() {
    return StringHelpers.appendAndBuild(new StringBuilder("(").append(x).append(','), y, ')');
  }

}
