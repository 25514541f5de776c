/*
 * Returns the shared NetworkRecommendGameTaskActionSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer2 serializer() {
        return NetworkRecommendGameTaskActionSerializer.INSTANCE;
    }
}
