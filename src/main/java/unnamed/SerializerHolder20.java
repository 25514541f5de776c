/*
 * Hands out the shared Serializer20 instance on every call.
 */
package unnamed;

public final class SerializerHolder20 {
    public final KSerializer2 serializer() {
        return Serializer20.INSTANCE;
    }
}
