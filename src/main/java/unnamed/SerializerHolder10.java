/*
 * Returns the shared DefaultSerializers.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder10 {

    public final KSerializer serializer() {
        return DefaultSerializers.INSTANCE;
    }
}
