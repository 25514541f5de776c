/*
 * Returns the shared PlaylistSerializer instance as a KSerializer2.
 */
package unnamed;

public final class PlaylistSerializerProvider
{
    public final KSerializer2 serializer()
    {
        return PlaylistSerializer.INSTANCE;
    }
}
