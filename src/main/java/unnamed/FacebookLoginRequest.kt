/*
 * Serializable login body: a token plus an optional invite user id, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FacebookLoginRequest(val token: String, val inviteUserId: String? = null)
