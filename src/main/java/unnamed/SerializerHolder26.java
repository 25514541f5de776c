/*
 * Returns the one shared SerializerObject instance on every call to serializer.
 */
package unnamed;

public final class SerializerHolder26 {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
