/*
 * Shared single scope whose primary, secondary and fallback sets all return the same
 * EmptySetValue.INSTANCE object.
 */
package unnamed;

import java.util.Set;

public final class EmptySetProvider extends MemberScopeBase {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override
    public final Set getPrimary() {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final Set getSecondary() {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final Set getFallback() {
        return EmptySetValue.INSTANCE;
    }
}
