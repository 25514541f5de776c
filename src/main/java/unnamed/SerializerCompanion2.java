/*
 * serializer() always hands back the shared NetworkSearchedUserSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final sw7 serializer() {
        return NetworkSearchedUserSerializer.INSTANCE;
    }
}
