/*
 * Companion whose serializer method returns the shared SerializerImpl.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion6 {
    public final KSerializer2 serializer() {
        return SerializerImpl.INSTANCE;
    }
}
