package unnamed;

/**
 * Singleton serializer mapping a Kotlin Int straight to the encoder's int form.
 */
public final class IntSerializer implements KSerializer2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is taken through Number, so any other Number is cut down by intValue.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
