/*
 * Describes one candidate as kotlinx.serialization reads it, with each property bound to a
 * snake_case key and the class given its own explicit serial name. The bidding type and free-trial
 * flag are decoded by custom serializers.
 */
package unnamed

import com.pk.data.network.response.OrderUserData
import com.pk.data.serialize.BiddingType
import com.pk.data.serialize.BiddingTypeSerializer
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The description, voice and voice_len keys fall back to empty text and zero when absent; the
 * other keys have no default.
 */
@Serializable
@SerialName("com.pk.data.network.response.CandidateData")
class CandidateData(
    @SerialName("bidding_type")
    @Serializable(with = BiddingTypeSerializer::class)
    val biddingType: BiddingType,
    @SerialName("companion_user_id")
    val playerUserId: String,

    @SerialName("companion_info")
    val playerInfo: OrderUserData?,

    @SerialName("companion_skill_info")
    val candidateSkill: CandidateSkillData?,

    val description: String = "",

    val voice: String = "",
    @SerialName("voice_len")
    val voiceLength: Int = 0,
    @SerialName("free_trial")
    @Serializable(with = BooleanSerializer::class)
    val isDispatchFreeTrial: Boolean
)
