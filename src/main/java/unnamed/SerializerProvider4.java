/*
 * Returns the shared ProvidedSerializer instance to callers that ask for a serializer.
 */
package unnamed;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
