/*
 * Returns the shared ModelSerializer.INSTANCE on every call and keeps no state.
 */
package unnamed;

public final class Companion {
    public final KSerializer2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
