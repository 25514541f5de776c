/*
 * serializer() always hands back the shared ServerResponseError54.INSTANCE.
 */
package unnamed;

public final class PayloadSerializerCompanion {
    public final sw7 serializer() {
        return ServerResponseError54.INSTANCE;
    }
}
