/*
 * Hands out GeneratedModelSerializer.INSTANCE as the ModelSerializer, returning that shared object
 * on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final ModelSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
