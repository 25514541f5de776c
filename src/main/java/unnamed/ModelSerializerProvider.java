/*
 * Hands out the shared ModelSerializer instance as this model's SerializerStrategy.
 */
package unnamed;

public final class ModelSerializerProvider {
    public final SerializerStrategy serializer() {
        return ModelSerializer.INSTANCE;
    }
}
