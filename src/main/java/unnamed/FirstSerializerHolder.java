/*
 * Returns the shared NetworkGiftWallSenderDataSerializer instance; holds no state.
 */
package unnamed;

public final class FirstSerializerHolder {
    public final KSerializer2 serializer() {
        return NetworkGiftWallSenderDataSerializer.INSTANCE;
    }
}
