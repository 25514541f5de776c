/*
 * Holds one element serializer and reports it through childSerializers, the only working member.
 * deserialize, getDescriptor and serialize each throw IllegalStateException. An instance can
 * therefore hand out its child serializer but cannot encode, decode or describe anything.
 */
package unnamed;

public final class SingleChildSerializer implements GeneratedSerializer {
    public final KSerializer2 elementSerializer;

    public SingleChildSerializer(KSerializer2 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{this.elementSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
