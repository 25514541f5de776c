/*
 * Builds lookup tables that translate enum ordinals into small case numbers, one table each for
 * OrderStatus, LinkType and PageDestination. Each array is sized from its enum's values() and
 * filled once in the static initializer. A switch over an enum value can then index the table by
 * ordinal() and branch on the stored number. Constants that are given no number keep Java's
 * default of 0.
 */
package unnamed;

import com.pk.data.serialize.OrderStatus;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by OrderStatus.ordinal(): EXPIRED maps to 1 and so on through COMPLETED at 8, in the
     * order written below.
     */
    public static final int[] $SwitchMap$com$pk$data$serialize$OrderStatus;
    public static final int[] $SwitchMap$unnamed$LinkType;
    public static final int[] $SwitchMap$unnamed$PageDestination;

    static {
        int[] orderStatusMap = new int[OrderStatus.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError and leaves only that slot at 0 while the rest are still filled.
        try {
            orderStatusMap[OrderStatus.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.DECLINED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.ORDERED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.CHARGED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.PLAYER_CONFIRMED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orderStatusMap[OrderStatus.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // The static field is assigned only after every slot is written, so readers see the
        // finished table.
        $SwitchMap$com$pk$data$serialize$OrderStatus = orderStatusMap;
        // LinkType has two numbered constants: WEB gets 1 and DEEP_LINK gets 2.
        int[] linkTypeMap = new int[LinkType.values().length];
        try {
            linkTypeMap[LinkType.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            linkTypeMap[LinkType.DEEP_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$LinkType = linkTypeMap;
        // Thirteen PageDestination constants are numbered 1 to 13 in the order below; for example,
        // a value whose ordinal equals GROUP.ordinal() reads back 4.
        int[] destinationMap = new int[PageDestination.values().length];
        try {
            destinationMap[PageDestination.USER_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.FREE_TRIAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.QUICK_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.CHARGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.MY_DECORATE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.NOBLE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.VOICE_ROOM_DISPATCH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.GUILD_INFO.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.GUILD_LIST.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.CREATE_GUILD_SUCCESS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.GIFT_TRANSACTION.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[PageDestination.RECOMMEND_GAME.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$PageDestination = destinationMap;
    }
}
