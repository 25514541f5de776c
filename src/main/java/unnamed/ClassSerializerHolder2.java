/*
 * Hands out the single shared SerializerObject instance through serializer().
 */
package unnamed;

public final class ClassSerializerHolder2 {
    public final KSerializer2 serializer() {
        return SerializerObject.INSTANCE;
    }
}
