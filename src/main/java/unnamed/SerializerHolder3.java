/*
 * serializer() returns the shared ModelSerializer instance.
 */
package unnamed;

public final class SerializerHolder3 {
    public final KSerializer2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
