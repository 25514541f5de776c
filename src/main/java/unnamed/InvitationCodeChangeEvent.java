/*
 * Immutable event carrying an entered invitation code. Two events are equal when their codes are
 * equal strings. hashCode uses the code's own hash, so equal events hash alike.
 */
package unnamed;

public final class InvitationCodeChangeEvent implements InvitationEvent {
    public final String invitationCode;

    public InvitationCodeChangeEvent(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Any other object must be an InvitationCodeChangeEvent
        // whose code is equal.
        if (this != o) {
            if (o instanceof InvitationCodeChangeEvent) {
                InvitationCodeChangeEvent other = (InvitationCodeChangeEvent) o;
                if (invitationCode.equals(other.invitationCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return invitationCode.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("OnInputInvitationCodeChange(invitationCode=", invitationCode, ")");
    }
}
