/*
 * Returns the GroupIdDataSerializer singleton as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder25 {
    public final KSerializer serializer() {
        return GroupIdDataSerializer.INSTANCE;
    }
}
