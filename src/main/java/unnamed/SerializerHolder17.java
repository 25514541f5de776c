/*
 * Returns the shared HolderSerializer instance when asked.
 */
package unnamed;

public final class SerializerHolder17 {
    public final KSerializer2 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
