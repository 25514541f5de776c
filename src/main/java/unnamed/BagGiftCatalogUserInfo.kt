package unnamed

import com.pk.model.NicknameStyle
import com.pk.model.UserBadge

/**
 * Gift catalog user info
 */
data class BagGiftCatalogUserInfo(
    val userId: String,
    val account: String,
    val nickname: String,
    val avatar: String,
    val badge: UserBadge,
    val nicknameStyle: NicknameStyle?,
    val decorationMetas: ArrayList<Any>
)
