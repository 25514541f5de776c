/*
 * Exposes the shared SerializerHolder19Serializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder19 {
    public final sw7 serializer() {
        return SerializerHolder19Serializer.INSTANCE;
    }
}
