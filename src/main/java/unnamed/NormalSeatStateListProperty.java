/*
 * Property reference for GachaRecordWrapper.normalSeatStateList, exposed as one shared instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NormalSeatStateListProperty extends PropertyReference1Impl {
    public static final NormalSeatStateListProperty NORMAL_SEAT_STATE_PROPERTY = new NormalSeatStateListProperty(GachaRecordWrapper.class, "normalSeatStateList", "getNormalSeatStateList()Ljava/util/List;", 0);

    public NormalSeatStateListProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * Reads the field directly rather than calling the getter named in the signature; a
     * non-GachaRecordWrapper argument fails the cast.
     */
    @Override
    public final Object get(Object obj) {
        return ((GachaRecordWrapper) obj).normalSeatStateList;
    }
}
