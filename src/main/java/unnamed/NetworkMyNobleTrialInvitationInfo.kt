/*
 * Serializable model of a user's noble trial invitations, mapping the JSON keys level_name,
 * remaining_trial_invite_amount and trial_invite_amount, with hand-written value equality.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NetworkMyNobleTrialInvitationInfo(
    @SerialName("level_name") val nobleName: String?,
    @SerialName("remaining_trial_invite_amount") val inviteAmount: Int?,
    @SerialName("trial_invite_amount") val maxInviteAmount: Int?,
) {
    /**
     * Compares all three nullable fields; two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NetworkMyNobleTrialInvitationInfo) return false

        if (nobleName != other.nobleName) return false

        if (inviteAmount != other.inviteAmount) return false

        if (maxInviteAmount != other.maxInviteAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so objects that are equal share a hash; for example, all nulls
        // give 0.
        return ((nobleName?.hashCode() ?: 0) * 31 + (inviteAmount?.hashCode() ?: 0)) * 31 + (maxInviteAmount?.hashCode()
            ?: 0)
    }

    override fun toString(): String {
        return "NetworkMyNobleTrialInvitationInfo(nobleName=${this.nobleName}, inviteAmount=${this.inviteAmount}, maxInviteAmount=${this.maxInviteAmount})"
    }

    companion object
}
