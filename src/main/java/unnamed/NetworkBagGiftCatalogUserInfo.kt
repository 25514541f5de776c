/*
 * Serializable user info from the bag gift catalog, in which every field is nullable.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta as DecorationMetaEntry
import com.pk.data.network.response.NetworkNicknameStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some JSON keys differ from the property names: username fills account, decorate fills
 * decorationMetas, and user_id and nickname_style are snake_case.
 */
@Serializable
data class NetworkBagGiftCatalogUserInfo(
    @SerialName("user_id") val userId: String?,
    @SerialName("username") val account: String?,
    val nickname: String?,
    val avatar: String?,
    val badge: OptionalValue?,
    @SerialName("nickname_style") val nicknameStyle: NetworkNicknameStyle?,
    @SerialName("decorate") val decorationMetas: List<DecorationMetaEntry>?,
)
