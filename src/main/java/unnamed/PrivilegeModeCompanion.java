/*
 * Turns a long bit mask into the set of PrivilegeMode values that share at least one bit with it.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Iterator;

public final class PrivilegeModeCompanion {
    public static EnumSet fromBits(long j) {
        EnumSet enumSetNoneOf = EnumSet.noneOf(PrivilegeMode.class);
        Iterator it = ((Iterable) PrivilegeMode.allOptions).iterator();
        while (it.hasNext()) {
            PrivilegeMode privilegeMode = (PrivilegeMode) it.next();
            // A mode is included when any of its bits overlap the mask. For example, a mode valued
            // 4 is included for mask 6, and mask 0 gives an empty set.
            if ((privilegeMode.getValue() & j) != 0) {
                enumSetNoneOf.add(privilegeMode);
            }
        }
        enumSetNoneOf.getClass();
        return enumSetNoneOf;
    }
}
