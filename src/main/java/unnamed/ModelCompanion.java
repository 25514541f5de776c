/*
 * Returns the shared ModelSerializer instance as this model's serializer.
 */
package unnamed;

public final class ModelCompanion {
    public final KSerializer2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
