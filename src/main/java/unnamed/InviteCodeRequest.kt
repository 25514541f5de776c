/*
 * Serializable request body carrying a single invite code string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InviteCodeRequest(
    val inviteCode: String
) {
    companion object {
    }
}
