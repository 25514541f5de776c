/*
 * Wraps a non-null element serializer in a WrappingSerializer; a null argument throws
 * NullPointerException.
 */
package unnamed;

public final class SerializerFactory {
    public final <T> KSerializer2 serializer(KSerializer2 typeSerializer) {
        typeSerializer.getClass();
        return new WrappingSerializer(typeSerializer);
    }
}
