/*
 * serializer() always returns the shared Serializer21.INSTANCE, never a new one.
 */
package unnamed;

public final class SerializerHolder21 {
    public final KSerializer2 serializer() {
        return Serializer21.INSTANCE;
    }
}
