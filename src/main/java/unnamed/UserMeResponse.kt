/*
 * Describes the JSON shape of the current user's profile for kotlinx.serialization, with
 * SerialName mapping wire keys onto differently named properties, such as sex to gender and
 * companion to isPlayer. Most flags and the trial due date are decoded by custom serializers from
 * com.pk.data.serialize rather than by the default decoders. The properties with defaults at the
 * end may be absent from the payload, while every other property has to be present, or decoding
 * fails.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * With default Json settings, nicknameStyle and freeTrialDueDate have no default value, so their
 * keys must still appear even though they may hold null. hasCoupon and hasPlaylist go through the
 * standard Boolean decoder rather than BooleanSerializer.
 */
@Serializable
data class NetworkUserMe(
    @SerialName("username") val account: String,
    @SerialName("user_id") val id: String,
    @Serializable(with = NetworkGenderSerializer::class) @SerialName("sex") val gender: NetworkGender,
    val birthday: String,
    @Serializable(with = BooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean,
    @SerialName("register_time") val registerTime: String,
    val nickname: String,
    @SerialName("nickname_style") val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String,
    val signature: String,
    @Serializable(with = NetworkOnlineStatusSerializer::class) val online: NetworkOnlineStatus,
    val followee: Int,
    val follower: Int,
    val visitor: Int,
    @Serializable(with = BooleanSerializer::class) @SerialName("free_trial") val freeTrialUsed: Boolean,
    @Serializable(with = DateTimeSerializer::class) @SerialName("freeTrialLimit") val freeTrialDueDate: LocalDateTime?,
    @SerialName("has_coupon") val hasCoupon: Boolean,
    @Serializable(with = BooleanSerializer::class) @SerialName("companion") val isPlayer: Boolean,
    @SerialName("badge") val userBadge: OptionalValue,
    val hobby: List<String>,
    @Serializable(with = BooleanSerializer::class) @SerialName("user_verification") val userAuthVerified: Boolean,
    @SerialName("invite_code") val inviteCode: String,
    @Serializable(with = BooleanSerializer::class) @SerialName("instant_order_switch") val isFastReplyEnabled: Boolean,
    @Serializable(with = BooleanSerializer::class) val isSkillActivated: Boolean,
    @Serializable(with = BooleanSerializer::class) @SerialName("invisible_switch") val isAnonymousEnabled: Boolean,
    @Serializable(with = BooleanSerializer::class) @SerialName("official_user") val isGM: Boolean,
    @SerialName("decorate") val decorationMetas: List<DecorationMeta> = emptyList(),
    @SerialName("current_max_cabin_stage") val currentMaxCabinStage: Int = 0,
    val voice: String = "",
    @SerialName("voice_len") val voiceLen: Int = 0,
    /** Whether the user has a request-song playlist (My Profile shows its row then). */
    @SerialName("has_playlist") val hasPlaylist: Boolean = false,
)
