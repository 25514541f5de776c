/*
 * Precomputes a lookup from RoomType ordinal to case number 1, 2 or 3 for switches over that enum.
 * Other constants map to 0, and a constant missing at run time is skipped through
 * NoSuchFieldError.
 */
package unnamed;

public abstract class RoomTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RoomType;

    static {
        int[] iArr = new int[RoomType.values().length];
        try {
            iArr[RoomType.NormalRoom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RoomType.PrivateRoom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RoomType.UpdateRoom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RoomType = iArr;
    }
}
