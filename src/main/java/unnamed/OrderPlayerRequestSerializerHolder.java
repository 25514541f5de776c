/*
 * Returns the shared OrderPlayerRequestSerializer instance and holds no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OrderPlayerRequestSerializerHolder {
    public final KSerializer serializer() {
        return OrderPlayerRequestSerializer.INSTANCE;
    }
}
