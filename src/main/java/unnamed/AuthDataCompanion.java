/*
 * Hands out the shared AuthDataSerializer instance through serializer().
 */
package unnamed;

public final class AuthDataCompanion {
    public final KSerializer serializer() {
        return AuthDataSerializer.INSTANCE;
    }
}
