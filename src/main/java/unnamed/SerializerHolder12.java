/*
 * Supplies the shared UpdateGroupRequestSerializer instance whenever serializer is called.
 */
package unnamed;

public final class SerializerHolder12 {
    public final KSerializer serializer() {
        return UpdateGroupRequestSerializer.INSTANCE;
    }
}
