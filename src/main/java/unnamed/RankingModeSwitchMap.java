/*
 * Maps RankingMode ordinals to switch case numbers, First to 1 and Most to 2. Each store sits in
 * its own NoSuchFieldError guard, and any unmapped ordinal stays 0.
 */
package unnamed;

public abstract class RankingModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$RankingMode;

   static {
      int[] modes = new int[RankingMode.values().length];
      try {
         modes[RankingMode.First.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modes[RankingMode.Most.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$RankingMode = modes;
   }
}
