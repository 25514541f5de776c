/*
 * Exposes the shared UserIdRequestSerializer singleton, returning that same instance on each call.
 */
package unnamed;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return UserIdRequestSerializer.INSTANCE;
    }
}
