/*
 * A serializer for kotlin.Nothing, which has no values. It returns a fixed shared descriptor,
 * deserialize always throws SerializationException, and serialize also throws.
 */
package unnamed;

public final class NothingSerializer implements KSerializer2 {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((Void) obj).getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }
}
