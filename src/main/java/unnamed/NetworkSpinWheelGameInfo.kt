/*
 * Carries spin wheel game state as the server sends it. Every field is nullable, so an update may
 * leave any of them out, and the three times pass through DateTimeSerializer into LocalDateTime.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The spin wheel game the room socket's stage and bet updates carry.
 */
@Serializable
data class NetworkSpinWheelGameInfo(
    val host: String?,
    @SerialName("game_id") val gameId: String?,
    @SerialName("gift_id") val giftId: Long?,
    @SerialName("gift_img") val giftImg: String?,
    @SerialName("gift_name") val giftName: String?,
    @SerialName("gift_price") val giftPrice: Int?,
    @SerialName("bet_count") val betCount: Int?,
    @SerialName("total_bet_count") val totalBetCount: Int?,
    @Serializable(with = DateTimeSerializer::class) @SerialName("next_stage_time") val nextStageTime: LocalDateTime?,
    @Serializable(with = DateTimeSerializer::class) @SerialName("expire_time") val expireTime: LocalDateTime?,
    @Serializable(with = DateTimeSerializer::class) @SerialName("end_time") val endTime: LocalDateTime?,
)

/**
 * SpinWheelGameInfo is this same class under a second name, so code using either name shares one
 * type and one JSON shape.
 */
typealias SpinWheelGameInfo = NetworkSpinWheelGameInfo
