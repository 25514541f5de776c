/*
 * Hands out the single shared ClassSerializer instance through serializer().
 */
package unnamed;

public final class ClassSerializerHolder {
    public final KSerializer2 serializer() {
        return ClassSerializer.INSTANCE;
    }
}
