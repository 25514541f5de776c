/*
 * Serializable room owner model; nicknameStyle and decorationMetas have defaults, so input may
 * leave them out.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.NetworkNicknameStyle
import kotlinx.serialization.Serializable

@Serializable
data class RoomOwner(
    val userId: String,
    val avatar: String,
    val nickname: String,
    val nicknameStyle: NetworkNicknameStyle? = null,
    val isOnline: Boolean,
    val isMuted: Boolean,
    val decorationMetas: List<DecorationMeta> = emptyList()

)
