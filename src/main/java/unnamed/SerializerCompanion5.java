/*
 * The one accessor returns the shared CompanionTypeSerializer instance; the class keeps no state
 * of its own.
 */
package unnamed;

public final class SerializerCompanion5 {
    public final KSerializer2 serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
