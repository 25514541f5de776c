/*
 * Returns the single HolderASerializer instance on every call to serializer.
 */
package unnamed;

public final class SerializerHolderA {
    public final KSerializer2 serializer() {
        return HolderASerializer.INSTANCE;
    }
}
