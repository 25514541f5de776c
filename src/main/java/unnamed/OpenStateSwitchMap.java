/*
 * Maps each OpenState ordinal to a switch case number, OPEN_FOR_APPLY to 1 and OPEN_FOR_JOIN to 2,
 * with other constants left at 0; a NoSuchFieldError for either constant is swallowed, so only its
 * entry stays unset.
 */
package unnamed;

public abstract class OpenStateSwitchMap {
   public static final int[] $SwitchMap$unnamed$OpenState;

   static {
      int[] map = new int[OpenState.values().length];
      try {
         map[OpenState.OPEN_FOR_APPLY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[OpenState.OPEN_FOR_JOIN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$OpenState = map;
   }
}
