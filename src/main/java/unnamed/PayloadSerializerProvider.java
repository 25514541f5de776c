/*
 * Hands out the shared ItemSerializer instance as the SerializerStrategy for this payload.
 */
package unnamed;

public final class PayloadSerializerProvider {
    public final SerializerStrategy serializer() {
        return ItemSerializer.INSTANCE;
    }
}
