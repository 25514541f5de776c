/*
 * Property reference for isGuardianSeatEnabled on GachaRecordWrapper. get reads that field from
 * the given object, which must be a GachaRecordWrapper or the cast throws ClassCastException.
 */
package unnamed;

public final class GuardianSeatEnabledProperty extends PropertyReference {
    public static final GuardianSeatEnabledProperty GUARDIAN_SEAT_ENABLED = new GuardianSeatEnabledProperty(GachaRecordWrapper.class, "isGuardianSeatEnabled", "isGuardianSeatEnabled()Z", 0);

    @Override
    public final Object get(Object object) {
        return ((GachaRecordWrapper) object).isGuardianSeatEnabled;
    }

    public GuardianSeatEnabledProperty(Class klass, String s2, String s, int i4) {
        super(klass, s2, s, i4);
    }
}
