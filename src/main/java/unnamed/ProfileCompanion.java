package unnamed;

/**
 * Gives the serializer for the profile.
 */
public final class ProfileCompanion {

    public final KSerializer2 serializer() {
        return NetworkGuardianSeatSerializer.INSTANCE;
    }
}
