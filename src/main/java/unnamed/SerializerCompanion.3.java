/*
 * Returns the shared NetworkFeedVideoUploadLimitSerializer instance as this companion's
 * serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return NetworkFeedVideoUploadLimitSerializer.INSTANCE;
    }
}
