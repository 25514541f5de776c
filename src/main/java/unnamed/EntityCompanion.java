/*
 * Returns the shared EntitySerializer.INSTANCE on every call.
 */
package unnamed;

public final class EntityCompanion {
    public final ValueSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
