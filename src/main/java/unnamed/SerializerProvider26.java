/*
 * Returns the shared SerializerImpl26 instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider26 {
    public final KSerializer2 serializer() {
        return SerializerImpl26.INSTANCE;
    }
}
