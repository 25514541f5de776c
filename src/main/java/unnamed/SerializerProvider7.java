/*
 * Supplies the shared ResultSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerProvider7 {
    public final KSerializer2 serializer() {
        return ResultSerializer.instance;
    }
}
