/*
 * Lookup table from DiagonalDirection ordinals to case numbers 1 to 4, filled once at class load.
 * Each store is guarded against NoSuchFieldError, so a constant that is absent at run time leaves
 * its slot at 0 instead of stopping class initialisation.
 */
package unnamed;

public abstract class EdgeOrdinalMap {
   public static final int[] $SwitchMap$unnamed$DiagonalDirection;

   static {
      int[] ordinals = new int[DiagonalDirection.values().length];
      try {
         ordinals[DiagonalDirection.TopStartToBottomEnd.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DiagonalDirection.TopEndToBottomStart.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DiagonalDirection.BottomStartToTopEnd.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DiagonalDirection.BottomEndToTopStart.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$DiagonalDirection = ordinals;
   }
}
