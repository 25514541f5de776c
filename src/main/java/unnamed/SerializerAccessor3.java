package unnamed;

/**
 * Returns the single SerializerAccessor3Serializer instance each time serializer() is called.
 */
public final class SerializerAccessor3 {
    public final KSerializer2 serializer() {
        return SerializerAccessor3Serializer.INSTANCE;
    }
}
