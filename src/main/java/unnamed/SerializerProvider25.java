/*
 * Returns the shared SerializerImpl25 instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider25 {
    public final KSerializer2 serializer() {
        return SerializerImpl25.INSTANCE;
    }
}
