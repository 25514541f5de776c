/*
 * Adapter that reports a Renderable's pixel size as a packed float pair. It draws the Renderable
 * stretched to the draw scope's size through a scale transform.
 */
package unnamed;

public final class ScalingPainter extends zdb {

  public final Renderable sizeSource;

  public ScalingPainter(Renderable renderable) {
    super();
    this.sizeSource = renderable;
  }

  @Override
  public final long i() {
    Renderable source = this.sizeSource;
    int width = source.getWidth();
    // A non-positive width or height becomes NaN. Width goes into the high 32 bits and height into
    // the low 32 bits.
    float iWidth = width > 0 ? width : Float.NaN;
    int height = source.getHeight();
    float iHeight = height > 0 ? height : Float.NaN;
    long widthBits = Float.floatToRawIntBits(iWidth);
    return Float.floatToRawIntBits(iHeight) & 0xffffffffL | widthBits << 32;
  }

  @Override
  public final void j(ic4 drawScope) {
    Renderable source = this.sizeSource;
    int width = source.getWidth();
    float vScale = 1.0F;
    // Each scale is target over source; for example, a 200-wide scope over a 100-wide renderable
    // gives 2.0. A non-positive source dimension keeps 1.0, which avoids dividing by zero.
    float hScale = width > 0 ? Float.intBitsToFloat((int) (drawScope.g() >> 32)) / width : 1.0F;
    int height = source.getHeight();
    if (height > 0) {
      vScale = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) / height;
    }
    // The value from H is taken before the scale is applied, and tta.v restores it in finally, so
    // the transform is undone even if draw throws.
    gd0 state = drawScope.u0();
    long h = state.H();
    state.v().e();
    try {
      ((q1i) state.b).p0(0L, hScale, vScale);
      source.draw(lt.b(drawScope.u0().v()));
    } finally {
      tta.v(state, h);
    }
  }
}
