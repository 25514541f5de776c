/*
 * Returns the shared ObjectSerializer instance from serializer().
 */
package unnamed;

public final class SerializerProvider24 {

    public final KSerializer2 serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
