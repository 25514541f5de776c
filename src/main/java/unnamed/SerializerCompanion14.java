/*
 * Returns the shared ObjectSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion14 {
    public final KSerializer2 serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
