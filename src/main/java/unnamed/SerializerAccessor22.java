package unnamed;

/**
 * Hands out the shared SerializerAccessor22Serializer singleton from serializer().
 */
public final class SerializerAccessor22 {
    public final KSerializer2 serializer() {
        return SerializerAccessor22Serializer.INSTANCE;
    }
}
