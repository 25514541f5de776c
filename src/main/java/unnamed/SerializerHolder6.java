/*
 * Hands out the shared Holder6Serializer.INSTANCE through serializer(); holds no state.
 */
package unnamed;

public final class SerializerHolder6 {
    public final KSerializer2 serializer() {
        return Holder6Serializer.INSTANCE;
    }
}
