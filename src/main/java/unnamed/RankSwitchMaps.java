/*
 * Holds two lookup tables that turn ordinals of rw0 and ws6 constants into fixed numbers 1 to 5.
 * Each table is sized to its enum's current constant count.
 */
package unnamed;

public abstract class RankSwitchMaps {
    public static final int[] $SwitchMap$unnamed$rw0;
    public static final int[] $SwitchMap$unnamed$ws6;

    static {
        int[] rankMap = new int[rw0.values().length];
        try {
            // Each slot is set in its own try, so a constant missing at run time raises a
            // NoSuchFieldError that is ignored. Its slot, like any unlisted ordinal, stays 0.
            // Gold, for instance, maps to 2.
            rankMap[rw0.Platinum.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rankMap[rw0.Gold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rankMap[rw0.Silver.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rankMap[rw0.Bronze.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            rankMap[rw0.Unlisted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$rw0 = rankMap;
        int[] guildStateMap = new int[ws6.values().length];
        try {
            guildStateMap[ws6.THIS_GUILD_APPLYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            guildStateMap[ws6.OTHER_GUILD_APPLYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            guildStateMap[ws6.NOT_APPLY_ANY_GUILD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            guildStateMap[ws6.THIS_GUILD_HAS_JOINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            guildStateMap[ws6.OTHER_GUILD_HAS_JOINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ws6 = guildStateMap;
    }
}
