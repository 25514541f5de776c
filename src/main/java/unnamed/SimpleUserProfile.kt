/*
 * Internal serializable profile holding only a nickname, avatar and optional nickname style.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import kotlinx.serialization.Serializable

@Serializable
internal data class SimpleUserProfile(
    val nickname: String,
    val avatar: String,
    val nicknameStyle: NetworkNicknameStyle?,
)
