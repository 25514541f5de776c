package unnamed;

public abstract class RoomManageActionSwitchMap {

    public static final int[] $SwitchMap$unnamed$RoomManageAction;

    static {
        // Sized by values().length so every ordinal has a slot. Unlisted constants stay 0 and fall
        // to the default branch.
        int[] is = new int[RoomManageAction.values().length];
        // Each assignment has its own try, so a constant missing at runtime drops only its own
        // case. The numbers 1 to 12 must match the case labels that read this table.
        try {
            is[RoomManageAction.DISPATCH_ORDER_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.DISPATCH_ORDER_IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.DISPATCH_ORDER_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.SPIN_WHEEL_CREATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.PK_CREATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.MEMBER_MANAGEMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.ROOM_INVITATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.CHECK_PROFIT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.ROOM_SETTING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.CLOSE_ROOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.OPERATION_LOG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[RoomManageAction.REQUEST_SONG_MEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RoomManageAction = is;
    }
}
