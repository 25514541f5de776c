/*
 * Exposes the shared SessionDataSerializer instance, typed as sw7, through one accessor.
 */
package unnamed;

public final class GiftWallSerializerCompanion {
    public final sw7 serializer() {
        return SessionDataSerializer.INSTANCE;
    }
}
