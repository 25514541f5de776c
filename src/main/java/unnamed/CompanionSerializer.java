/*
 * Returns the shared NetworkMyNobleTrialInvitationInfoSerializer instance instead of building a
 * serializer.
 */
package unnamed;

public final class CompanionSerializer {
    public final KSerializer2 serializer() {
        return NetworkMyNobleTrialInvitationInfoSerializer.INSTANCE;
    }
}
