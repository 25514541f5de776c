/*
 * Passes its four constructor arguments unchanged to SchemeFactoryBase and reports
 * SchemeKinds.UUID_KIND as its scheme.
 */
package unnamed;

import java.util.UUID;

public final class UuidSchemeFactory extends SchemeFactoryBase {
    public static final CacheSpec cache = new CacheSpec(12);

    public UuidSchemeFactory(String key, UUID uuid, String value, SchemeConfig config) {
        super(key, uuid, value, config);
    }

    @Override
    public final SchemeKind getScheme() {
        return SchemeKinds.UUID_KIND;
    }
}
