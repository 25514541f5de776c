/*
 * Serializes Kotlin Double values as a single primitive. serialize unboxes any Number to a double
 * for the encoder, deserialize reads one double back, and both share one static primitive
 * descriptor.
 */
package unnamed;

public final class DoubleSerializer implements TypeSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Double", PrimitiveTypeKind.DOUBLE);

    @Override
    public final void serialize(TypeEncoder encoder, Object value) {
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override
    public final Object deserialize(TypeDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
