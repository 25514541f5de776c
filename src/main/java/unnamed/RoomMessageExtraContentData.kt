package unnamed

import com.pk.data.serialize.NetworkGiftCategory
import kotlinx.serialization.Serializable

/**
 * Data class holding extra content of a room message.
 */
@Serializable
data class RoomMessageExtraContentData(
    /**
     * Id of the extra content object.
     */
    val id: String? = null,
    /**
     * Sticker data of the message.
     */
    val sticker: StickerExtraData? = null,
    /**
     * Name of the gift
     */
    val giftName: String? = null,
    /**
     * Id of the gift
     */
    val giftId: String? = null,
    /**
     * Category of the gift
     */
    val giftType: NetworkGiftCategory = NetworkGiftCategory.UNDEFINE,
    /**
     * Quantity of gift items in this message.
     *
     * e.g. a user sent 2 roses to another user in this message, this field contains quantity 2 in it.
     */
    val quantity: Int? = null,
    /**
     * Gift sender user data
     */
    val giftSender: UserData? = null,
    /**
     * Wrapper class of information related to a random gift, nullable
     */
    val randomGiftInfo: RoomMessageRandomGiftInfo? = null,
    /**
     * A list of all users who received the gift(s) in this message.
     */
    val giftReceiverList: List<UserData>? = null,
    /**
     * List of received gift data.
     */
    val receivedGiftDataList: List<UserData>? = null,
    /**
     * Whether this gift sent to everyone in the cabin
     */
    val isSentToAll: Boolean? = null,
    /**
     * Image url of the gift
     */
    val imageUrl: String? = null,
    /**
     * Which format the [imageUrl] is using
     */
    val resourceFormat: ResourceFormat? = null,
    /**
     * URL for gift animation
     */
    val animateUrl: String? = null,
    /**
     * User welcome audio effect skill name
     */
    val skillName: String? = null,
    /**
     * received user's likability increased
     */
    val likabilityPoints: Int? = 0,
    /**
     *  A list of all decorations currently equipped by the user
     * */
    val decorationMetas: List<UserData>? = emptyList(),
    /**
     * Current owner of decoration
     * **/
    val user: UserData? = null,
    /**
     * Name of active decoration
     * */
    val decorationName: String? = null,
    /**
     * The number of hours this decoration lasts
     * */
    val decorationDurationHours: Int? = null,
    /**
     * Crowned user's nickname
     */
    val crownedUserNickname: String? = null,
    /**
     * Crowned user's avatar
     */
    val crownedUserAvatar: String? = null,
    /**
     * Request song's name
     */
    val requestSongName: String? = null,
    /**
     * Request song's user id
     */
    val requestSongUserId: String? = null,
    /**
     * Request song's user nickname
     */
    val requestSongUserNickname: String? = null,
    /**
     * Performer user id
     */
    val performerUserId: String? = null,
    /**
     * Performer nickname
     */
    val performerNickname: String? = null,
    /**
     * Nickname of left user in cabin link effect.
     */
    val cabinLinkEffectLeftNickname: String? = null,
    /**
     * Nickname of right user in cabin link effect.
     */
    val cabinLinkEffectRightNickname: String? = null
)
