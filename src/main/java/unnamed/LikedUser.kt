/*
 * Immutable record of a liked user that holds identity, profile, online status, follow flag and
 * decoration metadata.
 */
package unnamed

import com.pk.data.serialize.OnlineStatus

data class LikedUser(val userId: String, val userAccountName: String, val nickname: String, val avatar: String, val online: OnlineStatus, val followed: Boolean, val decorationMetas: ArrayList<*>)
