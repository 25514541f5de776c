/*
 * Returns the shared NetworkFeedDataSerializer instance as this type's serializer.
 */
package unnamed;

public final class ResultCompanion {
    public final KSerializer2 serializer() {
        return NetworkFeedDataSerializer.INSTANCE;
    }
}
