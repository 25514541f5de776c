/*
 * Returns the shared ItemSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerProvider17 {
    public final KSerializer2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
