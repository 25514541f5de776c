/*
 * Builds a table from each MainTab ordinal to a fixed case number, Home 1 through Chat 5, for use
 * in switch statements.
 */
package unnamed;

abstract public class ScreenSwitchMap {
    public static final int[] $SwitchMap$unnamed$MainTab;

    static {
        int[] map = new int[MainTab.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed, so its slot
        // and any unlisted tab stay 0.
        try {
            map[MainTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MainTab.Voice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MainTab.QuickOrder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MainTab.Feed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MainTab.Chat.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MainTab = map;
    }
}
