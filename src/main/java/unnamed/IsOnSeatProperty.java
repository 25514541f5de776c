/*
 * Property reference to GachaRecordWrapper's isOnSeat; get casts its argument to that class and
 * reads the field, so other types throw ClassCastException.
 */
package unnamed;

public final class IsOnSeatProperty extends PropertyReference {
    public static final IsOnSeatProperty IS_ON_SEAT = new IsOnSeatProperty(GachaRecordWrapper.class, "isOnSeat", "isOnSeat()Z", 0);

    public IsOnSeatProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((GachaRecordWrapper) obj).isOnSeat;
    }
}
