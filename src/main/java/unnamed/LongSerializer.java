/*
 * Encodes and decodes a Kotlin Long through the encoder's and decoder's long methods, with one
 * shared INSTANCE and primitive descriptor.
 */
package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        return valueDecoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with longValue.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
