/*
 * Returns the KSerializer held by SerializerHolder.INSTANCE.
 */
package unnamed;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
