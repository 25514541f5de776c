/*
 * Serializable chat room message record. Only nicknameStyle, senderBadge and privilege have
 * defaults, so a decoder must supply every other field.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import kotlinx.serialization.Serializable

/**
 * privilege falls back to BannerPlacement.NORMAL when missing.
 */
@Serializable
data class RoomMessageData(
    val messageId: String,
    val clientId: String?,
    val format: String,
    val content: String,
    val senderId: String?,
    val senderName: String?,
    val nicknameStyle: NetworkNicknameStyle? = null,
    val senderAvatar: String?,
    val status: Int?,
    val createTime: String,
    val updateTime: String,
    val extraContent: RoomMessageExtraContentData?,
    val senderBadge: UserBadge? = null,
    val privilege: BannerPlacement = BannerPlacement.NORMAL,
    val guardianData: GuardianData?,
    val isTodayBirthday: Boolean?,
    val nickname: String?,
)
