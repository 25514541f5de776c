/*
 * Maps MedalKind and RankTier ordinals to 1-based case numbers, filled once when the class loads,
 * so switch statements can branch on these arrays. Each store sits in its own try, so a constant
 * missing at run time (NoSuchFieldError) only leaves its slot at 0, which matches no case.
 */
package unnamed;

// Ordinal lookup tables for switches over MedalKind and RankTier.
public abstract class ColorSwitchMap {
   public static final int[] $SwitchMap$unnamed$MedalKind;
   public static final int[] $SwitchMap$unnamed$RankTier;

   static {
      // Sized by the enum's current constant count, so every ordinal is a valid index; for
      // example, Silver always maps to 2 whatever its ordinal is.
      int[] medalKinds = new int[MedalKind.values().length];
      try {
         medalKinds[MedalKind.Gold.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         medalKinds[MedalKind.Silver.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         medalKinds[MedalKind.Bronze.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MedalKind = medalKinds;
      int[] rankTiers = new int[RankTier.values().length];
      try {
         rankTiers[RankTier.Platinum.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         rankTiers[RankTier.Gold.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         rankTiers[RankTier.Silver.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         rankTiers[RankTier.Bronze.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         rankTiers[RankTier.Unlisted.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$RankTier = rankTiers;
   }
}
