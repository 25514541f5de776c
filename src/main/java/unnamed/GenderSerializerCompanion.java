/*
 * Gives access to the shared GenderSerializer instance, and every call returns the same object.
 */
package unnamed;

public final class GenderSerializerCompanion {
    public final KSerializer2 serializer() {
        return GenderSerializer.INSTANCE;
    }
}
