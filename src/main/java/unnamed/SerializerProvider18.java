/*
 * Returns the shared ForbidDataSerializer instance for callers needing a serializer.
 */
package unnamed;

public final class SerializerProvider18 {
    public final KSerializer2 serializer() {
        return ForbidDataSerializer.INSTANCE;
    }
}
