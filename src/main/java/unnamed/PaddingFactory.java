/*
 * Provides static builders for Padding with sides in left, top, right, bottom order, from whole dp
 * values or float values, plus a shared default of 50 dp on each side.
 */
package unnamed;

public abstract class PaddingFactory {
   public static final Padding DEFAULT_PADDING;

   static {
      // A single dp value is reused for all four sides.
      IntDp defaultSize = TileModeFactory.dp(50);
      DEFAULT_PADDING = new Padding(defaultSize, defaultSize, defaultSize, defaultSize);
   }

   public static final Padding of(int left, int top, int right, int bottom) {
      return new Padding(TileModeFactory.dp(left), TileModeFactory.dp(top), TileModeFactory.dp(right), TileModeFactory.dp(bottom));
   }

   public static Padding of$default(int left, int top, int right, int bottom, int mask) {
      // Each mask bit resets one side to 0: 1 left, 2 top, 4 right, 8 bottom. Mask 5 zeroes left
      // and right and keeps the passed top and bottom.
      if ((mask & 1) != 0) {
         left = 0;
      }

      if ((mask & 2) != 0) {
         top = 0;
      }

      if ((mask & 4) != 0) {
         right = 0;
      }

      if ((mask & 8) != 0) {
         bottom = 0;
      }

      return of(left, top, right, bottom);
   }

   public static final Padding uniform(float value) {
      // One FloatDp instance is shared by all four sides.
      FloatDp size = new FloatDp(value);
      return new Padding(size, size, size, size);
   }

   public static final Padding ofFloats(float left, float top, float right, float bottom) {
      return new Padding(new FloatDp(left), new FloatDp(top), new FloatDp(right), new FloatDp(bottom));
   }

   public static Padding ofFloats$default(float left, float top, float right, float bottom, int mask) {
      // Uses the same bit layout as of$default, with 0.0F as the reset value.
      if ((mask & 1) != 0) {
         left = 0.0F;
      }

      if ((mask & 2) != 0) {
         top = 0.0F;
      }

      if ((mask & 4) != 0) {
         right = 0.0F;
      }

      if ((mask & 8) != 0) {
         bottom = 0.0F;
      }

      return ofFloats(left, top, right, bottom);
   }
}
