/*
 * Hands out the shared AdSerializer instance as a KSerializer2.
 */
package unnamed;

public final class SerializerCompanion13 {
    public final KSerializer2 serializer() {
        return AdSerializer.INSTANCE;
    }
}
