/*
 * Hands out the shared DescriptorSerializer.INSTANCE instead of building a new serializer on each
 * call.
 */
package unnamed;

public final class DescriptorSerializerProvider {
    public final KSerializer2 serializer() {
        return DescriptorSerializer.INSTANCE;
    }
}
