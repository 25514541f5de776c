/*
 * Supplies ModelSerializer.INSTANCE whenever serializer() is called.
 */
package unnamed;

public final class SerializerHolder7 {
    public final ElementSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
