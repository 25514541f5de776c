/*
 * Returns the shared RequestSongGiftItemSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GiftItemSerializers {
    public final KSerializer serializer() {
        return RequestSongGiftItemSerializer.INSTANCE;
    }
}
