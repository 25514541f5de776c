/*
 * Builds a table at class load that maps the MainTab ordinals of Home, Voice and Feed to 1, 2 and
 * 3. Any other ordinal keeps 0, and a constant absent at run time is skipped through
 * NoSuchFieldError.
 */
package unnamed;

public abstract class ScreenOrdinalMap {
   // Maps MainTab ordinals to switch case labels.
   public static final int[] $SwitchMap$unnamed$MainTab;

   static {
      int[] map = new int[MainTab.values().length];
      try {
         map[MainTab.Home.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[MainTab.Voice.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[MainTab.Feed.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$MainTab = map;
   }
}
