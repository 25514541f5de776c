/*
 * serializer returns the single NetworkGachaUpdateInfoSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder8 {
    public final KSerializer2 serializer() {
        return NetworkGachaUpdateInfoSerializer.INSTANCE;
    }
}
