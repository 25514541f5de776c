/*
 * Returns the shared UserAuthResultDataSerializer instance as this type's serializer.
 */
package unnamed;

public final class StatusCompanion {
    public final KSerializer2 serializer() {
        return UserAuthResultDataSerializer.INSTANCE;
    }
}
