package unnamed;

// SerializerCompanion3 — companion providing the serializer accessor.
public final class SerializerCompanion3 {
    /**
     * This always returns the same serializer instance.
     */
    public final TypeSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
