/*
 * Deserializes a user's gift wall summary (rank, gift count, yearly ranking and sender lists) from
 * snake_case JSON keys.
 */
package unnamed

import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable. Both booleans go through NullableBooleanSerializer, and only
 * hasSameGiftCountAsOthers has a default, false, for when its key is absent.
 */
@Serializable
data class NetworkGiftWallSummaryData(
    val rank: Long?,
    @SerialName("count") val giftCount: Long?,
    @SerialName("new_gift_to_rank_up") val rankUpThreshold: Long?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("has_same_gift_count_as_others") val hasSameGiftCountAsOthers: Boolean? = false,
    @SerialName("reporting_year") val reportingYear: Int?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_yearly_summary_completed") val isYearlyRankingEnded: Boolean?,
    @SerialName("percentile_ranking") val percentileRanking: Float?,
    @SerialName("first_sender_rank") val firstSenderRankList: List<NetworkGiftWallSender>?,
    @SerialName("most_sender_rank") val mostSenderRankList: List<NetworkGiftWallSender>?
)
