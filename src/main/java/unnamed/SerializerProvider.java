/*
 * Returns the shared `ProxyDescriptor` instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return ProxyDescriptor.INSTANCE;
    }
}
