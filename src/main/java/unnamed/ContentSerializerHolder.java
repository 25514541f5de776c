/*
 * Returns the shared ContentSerializer.INSTANCE from its serializer method.
 */
package unnamed;

public final class ContentSerializerHolder
{
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
