/*
 * Returns the shared ModelSerializer.INSTANCE as the serializer, creating nothing per call.
 */
package unnamed;

public final class NetworkNativeLinkDataCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
