/*
 * Returns the DonateForGuardianRequestSerializer singleton as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider6 {
    public final KSerializer2 serializer() {
        return DonateForGuardianRequestSerializer.INSTANCE;
    }
}
