/*
 * Returns the shared PayloadSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerProvider9 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
