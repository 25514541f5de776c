/*
 * Serializable guild invitation record whose state defaults to Pending. Equality, hashing and text
 * output cover all seven fields. extraMessage is the only nullable field. Note that toString
 * labels its output GuildInvitationExtraData, not the class name.
 */
package unnamed

import com.pk.data.serialize.GuildInvitationState
import kotlinx.serialization.Serializable

/**
 * Because of the default, input decoded without invitationState produces Pending, and so does a
 * constructor call that omits it.
 */
@Serializable
class GuildInvitation(
    val guildId: String,
    val invitationId: String,
    val guildName: String,
    val guildIcon: String,
    val invitationState: GuildInvitationState = GuildInvitationState.Pending,
    val expiredTime: String,
    val extraMessage: String?
) {
    /**
     * Compares the fields in declaration order and returns at the first mismatch. Two invitations
     * with the same ids but different states are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuildInvitation) return false
        if (guildId != other.guildId) return false
        if (invitationId != other.invitationId) return false
        if (guildName != other.guildName) return false
        if (guildIcon != other.guildIcon) return false
        if (invitationState != other.invitationState) return false
        if (expiredTime != other.expiredTime) return false
        if (extraMessage != other.extraMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = guildId.hashCode()
        result = 31 * result + invitationId.hashCode()
        result = 31 * result + guildName.hashCode()
        result = 31 * result + guildIcon.hashCode()
        result = 31 * result + invitationState.hashCode()
        result = 31 * result + expiredTime.hashCode()
        // A null extraMessage adds 0. Hashes may coincide with a non-null message, but equals
        // still tells the two apart.
        result = 31 * result + (extraMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GuildInvitationExtraData(" +
            "guildId=" +
            guildId +
            ", invitationId=" +
            invitationId +
            ", guildName=" +
            guildName +
            ", guildIcon=" +
            guildIcon +
            ", invitationState=" +
            invitationState +
            ", expiredTime=" +
            expiredTime +
            ", extraMessage=" +
            extraMessage +
            ")"
    }

    companion object
}
