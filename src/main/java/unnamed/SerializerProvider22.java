/*
 * Supplies the shared NetworkPkInvitationResponseSerializer instance as an sw7.
 */
package unnamed;

public final class SerializerProvider22 {
    public final sw7 serializer() {
        return NetworkPkInvitationResponseSerializer.INSTANCE;
    }
}
