/*
 * Option flags None, Enabled and RequireConfirm, with values 0, 1 and 2. parseOptions converts a
 * long into a set of these through the companion, and allOptions holds all three.
 */
package unnamed;

import java.util.EnumSet;

public enum PrivilegeMode {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final PrivilegeModeCompanion Companion = new PrivilegeModeCompanion();
    public static final EnumSet allOptions;

    static {
        allOptions = EnumSet.allOf(PrivilegeMode.class);
    }

    public final long value;

    PrivilegeMode(long value) {
        this.value = value;
    }

    public static final EnumSet<PrivilegeMode> parseOptions(long value) {
        return Companion.fromBits(value);
    }

    public final long getValue() {
        return value;
    }
}
