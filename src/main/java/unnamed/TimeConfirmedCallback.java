/*
 * SessionProvider that points at UserSkillViewModel.onServiceTimeConfirmed on a fixed receiver.
 * getSession builds a new function reference on each call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TimeConfirmedCallback implements SessionProvider {
    public final UserSkillViewModel receiver;

    public TimeConfirmedCallback(UserSkillViewModel userSkillViewModel) {
        this.receiver = userSkillViewModel;
    }

    /**
     * equals and hashCode both compare the function reference that getSession returns, so they
     * stay consistent; equals returns false for any object that is not a TimeConfirmedCallback.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimeConfirmedCallback) {
            return getSession().equals(((SessionProvider) obj).getSession());
        }
        return false;
    }

    @Override
    public final Modifier getSession() {
        return new FunctionReferenceBase(1, 0, UserSkillViewModel.class, this.receiver, "onServiceTimeConfirmed", "onServiceTimeConfirmed(Ljava/time/LocalDateTime;)V");
    }

    @Override
    public final int hashCode() {
        return getSession().hashCode();
    }
}
