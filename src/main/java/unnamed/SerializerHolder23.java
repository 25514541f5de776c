/*
 * Holder whose serializer method returns the shared ValueSerializer instance.
 */
package unnamed;

public final class SerializerHolder23 {
    public final KSerializer2 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
