/*
 * Returns the shared SerializerObject16 instance, and each call gives the same object.
 */
package unnamed;

public final class SerializerCompanion16 {
    public final KSerializer2 serializer() {
        return SerializerObject16.INSTANCE;
    }
}
