/*
 * Supplies GiftInfoSerializer.INSTANCE as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GiftCompanion {
    public final KSerializer serializer() {
        return GiftInfoSerializer.INSTANCE;
    }
}
