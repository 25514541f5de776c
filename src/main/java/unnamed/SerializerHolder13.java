/*
 * Returns the shared NetworkGiftDataSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder13 {
    public final KSerializer serializer() {
        return NetworkGiftDataSerializer.INSTANCE;
    }
}
