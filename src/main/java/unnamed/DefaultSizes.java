package unnamed;

public abstract class DefaultSizes {
   public static final Request2 defaultPadding = new Request2(new SizeFunction(24), new SizeFunction(25));
   public static final long defaultStroke;
   public static final OffsetBrush defaultShape;
   public static final AnimationVector2D unsetSize;

   static {
      float fraction = 0.01F;
      // NaN in both axes marks a size as unset; any comparison against it is false.
      AnimationVector2D nanSize = new AnimationVector2D(Float.NaN, Float.NaN);
      unsetSize = nanSize;
      // packs the same float into the high and the low 32 bits of one long
      defaultStroke = (long)Float.floatToRawIntBits(fraction) << 32 | (long)Float.floatToRawIntBits(fraction) & 4294967295L;
      defaultShape = new OffsetBrush(3, new PackedOffset(defaultStroke));
   }
}
