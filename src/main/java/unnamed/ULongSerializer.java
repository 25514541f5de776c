/*
 * Serializes ColorComparator values as an inline kotlin.ULong whose element is LongSerializer's,
 * so the wrapped value is written and read as one plain long.
 */
package unnamed;

public final class ULongSerializer implements KSerializer2
{
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final UlongDescriptor descriptor;

    static {
        NoOpHolder.instance.getClass();
        descriptor = AnimationSpec.inlineDescriptor("kotlin.ULong", LongSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        return new ColorComparator(valueDecoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a ColorComparator; any other type throws ClassCastException.
        encoder.encodeInline(descriptor).encodeLong(((ColorComparator) obj).value);
    }
}
