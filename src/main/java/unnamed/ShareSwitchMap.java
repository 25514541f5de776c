/*
 * Lookup from SharePlatform ordinal to switch case: INSTAGRAM maps to 1, every other platform to
 * 0.
 */
package unnamed;

public abstract class ShareSwitchMap {
   public static final int[] $SwitchMap$unnamed$SharePlatform;

   static {
      int[] ordinals = new int[SharePlatform.values().length];
      try {
         ordinals[SharePlatform.INSTAGRAM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SharePlatform = ordinals;
   }
}
