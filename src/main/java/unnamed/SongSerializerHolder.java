/*
 * Gives callers the shared SongSerializer.INSTANCE and holds no state.
 */
package unnamed;

public final class SongSerializerHolder {
    public final KSerializer2 serializer() {
        return SongSerializer.INSTANCE;
    }
}
