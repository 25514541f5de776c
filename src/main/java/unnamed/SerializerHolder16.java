/*
 * serializer returns the same shared GeneratedSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder16 {
    public final KSerializer2 serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
