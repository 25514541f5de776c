/*
 * Builds two ordinal-indexed lookup arrays once, when the class is initialized: one for GiftTab
 * and one for GiftType. Each listed constant gets a case number counting up from 1.
 */
package unnamed;

// Switch tables mapping enum constants to case indexes
public abstract class EnumMaps {
    public static final int[] $SwitchMap$unnamed$GiftTab;
    public static final int[] $SwitchMap$unnamed$GiftType;

    static {
        // The array is sized to the enum's current constant count. Constants not listed keep 0, a
        // value none of the assigned numbers uses.
        int[] is = new int[GiftTab.values().length];
        // Each store has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError and skips only that entry instead of failing class initialization.
        try {
            // For example, if Hot had ordinal 2, then is[2] would become 1 whatever its
            // declaration position.
            is[GiftTab.Hot.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Bag.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Level.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Random.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Noble.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Toss.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Crowned.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftTab.Cabin.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GiftTab = is;
        // GiftType numbering restarts at 1 and does not depend on the GiftTab table.
        int[] is1 = new int[GiftType.values().length];
        try {
            is1[GiftType.RANDOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GiftType.LEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GiftType.TOSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GiftType.CROWNED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GiftType.UNDEFINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GiftType.SMALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GiftType.BIG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GiftType = is1;
    }
}
