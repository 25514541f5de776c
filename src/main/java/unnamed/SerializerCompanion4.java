/*
 * Companion accessor that returns the shared LevelBenefitsSerialized instance as its serializer.
 */
package unnamed;

public final class SerializerCompanion4 {
    public final KSerializer2 serializer() {
        return LevelBenefitsSerialized.INSTANCE;
    }
}
