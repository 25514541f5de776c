/*
 * Serializable record of one user returned by a network search; every field except the online
 * status may be null.
 */
package unnamed

import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSearchedUser(

	val id: String?,

	val nickname: String?,

	val account: String?,

	val avatar: String?,

	val voice: String?,

	val voiceLen: Long?,

	val diamond: Long?,

	val unit: String?,

	val online: NetworkOnlineStatus,

	val fastReply: Boolean?,
)
