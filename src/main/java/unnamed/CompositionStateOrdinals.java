/*
 * Builds a table that maps each CompositionState constant's ordinal to a fixed case number from 1
 * to 7. A switch can then branch on those stable numbers instead of on the enum's ordinals.
 */
package unnamed;

public abstract class CompositionStateOrdinals {
   public static final int[] $SwitchMap$unnamed$CompositionState;

   static {
      // The table is sized to the enum as it is at run time, and any constant not assigned below
      // keeps the value 0, which matches no case.
      int[] ordinals = new int[CompositionState.values().length];
      // Each assignment has its own guard, so a constant missing at run time (NoSuchFieldError)
      // only leaves its slot at 0 instead of failing the whole static initializer.
      try {
         ordinals[CompositionState.InitialPending.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CompositionState.RecomposePending.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CompositionState.Recomposing.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CompositionState.ApplyPending.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CompositionState.Applied.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CompositionState.Cancelled.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CompositionState.Invalid.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$CompositionState = ordinals;
   }
}
