/*
 * Returns the shared NetworkFeedUserDataSerializer.INSTANCE as this holder's KSerializer2.
 */
package unnamed;

public final class ReferenceSerializerHolder {
    public final KSerializer2 serializer() {
        return NetworkFeedUserDataSerializer.INSTANCE;
    }
}
