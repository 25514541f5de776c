/*
 * Lookup table that maps each ImageType ordinal to a case number for switch statements:
 * ANIMATED_WEBP 1, MP4 2, NINE_PATCH 3, IMAGE 4.
 */
package unnamed;

public abstract class ImageTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ImageType;

   static {
      int[] values = new int[ImageType.values().length];

      // Each store is in its own try, so a constant missing at run time leaves its slot at 0,
      // which matches no case.
      try {
         values[ImageType.ANIMATED_WEBP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[ImageType.MP4.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[ImageType.NINE_PATCH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         values[ImageType.IMAGE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$unnamed$ImageType = values;
   }
}
