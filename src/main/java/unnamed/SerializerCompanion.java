/*
 * Returns the StickerExtraDataSerializer singleton as its serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer2 serializer() {
        return StickerExtraDataSerializer.INSTANCE;
    }
}
