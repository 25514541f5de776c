/*
 * Returns the shared NetworkGachaResourceInfoSerializer instance.
 */
package unnamed;

public final class SerializerProvider23 {
    public final KSerializer2 serializer() {
        return NetworkGachaResourceInfoSerializer.instance;
    }
}
