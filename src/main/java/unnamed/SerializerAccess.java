/*
 * Returns the shared ItemArraySerializer.INSTANCE as its sw7 serializer; nothing is created per
 * call.
 */
package unnamed;

public final class SerializerAccess {
    public final sw7 serializer() {
        return ItemArraySerializer.INSTANCE;
    }
}
