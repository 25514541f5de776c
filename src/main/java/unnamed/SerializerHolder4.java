/*
 * Returns the shared NetworkDispatchBidPlayerSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder4 {
    public final KSerializer2 serializer() {
        return NetworkDispatchBidPlayerSerializer.INSTANCE;
    }
}
