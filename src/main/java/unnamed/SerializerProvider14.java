/*
 * Returns the shared ProvidedSerializer instance and holds no state.
 */
package unnamed;

public final class SerializerProvider14 {
    public SerializerProvider14() {
    }

    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
