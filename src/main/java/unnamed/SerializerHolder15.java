/*
 * Returns the shared DefaultSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder15 {
    public final KSerializer2 serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
