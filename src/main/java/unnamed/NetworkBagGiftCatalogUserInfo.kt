package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so any of them may be absent or null in the payload.
 */
@Serializable
data class NetworkBagGiftCatalogUserInfo(
    val userId: String?,
    val account: String?,
    val nickname: String?,
    val avatar: String?,
    val badge: OptionalValue?,
    val nicknameStyle: NetworkNicknameStyle?,
    val decorationMetas: List<DecorationMetaEntry>?,
)
