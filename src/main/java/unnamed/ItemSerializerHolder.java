/*
 * Returns the shared ItemSerializer.INSTANCE from its serializer method.
 */
package unnamed;

public final class ItemSerializerHolder
{
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
