/*
 * Returns the shared SerializerHolder singleton each time serializer is called.
 */
package unnamed;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
