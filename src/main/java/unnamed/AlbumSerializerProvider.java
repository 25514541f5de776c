/*
 * Returns the one shared AlbumSerializer instance on every call instead of building a new
 * serializer.
 */
package unnamed;

public final class AlbumSerializerProvider {

    public final ValueSerializer serializer() {
        return AlbumSerializer.INSTANCE;
    }
}
