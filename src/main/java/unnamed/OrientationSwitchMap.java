/*
 * Maps Orientation ordinals to switch case numbers 1 (VERTICAL) and 2 (HORIZONTAL); a constant
 * missing at run time leaves its slot at 0.
 */
package unnamed;

// Ordinal lookup table for switches over Orientation.
public abstract class OrientationSwitchMap {
   public static final int[] $SwitchMap$unnamed$Orientation;

   static {
      int[] orientations = new int[Orientation.values().length];
      try {
         orientations[Orientation.VERTICAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orientations[Orientation.HORIZONTAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$Orientation = orientations;
   }
}
