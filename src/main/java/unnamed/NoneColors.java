/*
 * Singleton ColorSet named "None" whose four colours are copied from BaseColors and PaletteColors
 * when the class loads.
 */
package unnamed;

public final class NoneColors implements ColorSet {
   /**
    * INSTANCE is created before the colour fields are assigned. The getters read the static fields
    * at call time, so they return the copied values once initialisation finishes.
    */
   public static final NoneColors INSTANCE = new NoneColors();
   public static final long baseColor;
   public static final long accentColor;
   public static final long borderColor;
   public static final long disabledColor;

   @Override
   public final long getBaseColor() {
      return baseColor;
   }

   @Override
   public final long getAccentColor() {
      return accentColor;
   }

   @Override
   public final long getBorderColor() {
      return borderColor;
   }

   @Override
   public final long getDisabledColor() {
      return disabledColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every NoneColors instance equals every other, which matches the constant hash below.
         return !(other instanceof NoneColors) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed value, consistent with equals treating all instances as one.
      return -2070907914;
   }

   @Override
   public final String toString() {
      return "None";
   }

   static {
      int stable = BaseColors.stable;
      baseColor = BaseColors.base;
      accentColor = PaletteColors.accent;
      borderColor = PaletteColors.border;
      disabledColor = PaletteColors.disabled;
   }
}
