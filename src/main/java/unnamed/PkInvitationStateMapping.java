/*
 * Lookup table from each NetworkPkInvitationState ordinal to a switch case number from 1 to 4,
 * used when switching over the enum.
 */
package unnamed;

import com.pk.data.serialize.NetworkPkInvitationState;

public abstract class PkInvitationStateMapping {
    public static final int[] $SwitchMap$com$pk$data$serialize$NetworkPkInvitationState;

    static {
        // Sized by the number of values the enum has at run time, so any constant not listed below
        // maps to 0.
        int[] is = new int[NetworkPkInvitationState.values().length];
        // Each entry is wrapped so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            is[NetworkPkInvitationState.NoneInvitation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[NetworkPkInvitationState.Invitation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[NetworkPkInvitationState.Accepted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[NetworkPkInvitationState.Rejected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$pk$data$serialize$NetworkPkInvitationState = is;
    }
}
