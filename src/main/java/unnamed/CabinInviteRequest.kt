/*
 * Serializable request body pairing an invited user id with an integer relationship value;
 * toString prints both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CabinInviteRequest(
    val invitedUserId: String,
    val relationship: Int
) {
    override fun toString() = "CabinInviteRequest(invitedUserId=$invitedUserId, relationship=$relationship)"
}
