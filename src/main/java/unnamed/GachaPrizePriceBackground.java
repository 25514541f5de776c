/*
 * Singleton color entry that pairs a fixed key string with the color copied from
 * AppColors.prizeBackground when the class loads. Equality checks only the type, so any two
 * instances are equal, which is why hashCode can return one constant.
 */
package unnamed;

public final class GachaPrizePriceBackground implements KeyedColor {
   public static final GachaPrizePriceBackground INSTANCE = new GachaPrizePriceBackground();
   public static final long color;

   static {
      long value = AppColors.prizeBackground;
      color = value;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof GachaPrizePriceBackground;
   }

   @Override
   public final String getKey() {
      return "reward_result_background_diamond";
   }

   @Override
   public final long getColor() {
      return color;
   }

   @Override
   public final int hashCode() {
      return -149833425;
   }

   @Override
   public final String toString() {
      return "GachaPrizePrice";
   }
}
