/*
 * A cabin as the server sends it, decoded by kotlinx serialization. Every field is nullable,
 * SerialName maps the snake_case wire names, and the boolean and date-time fields go through the
 * custom nullable serializers.
 */
package unnamed

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.NullableDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CabinStatus(
    val id: Int?,
    val level: Int?,
    val stage: Int?,
    val user: NetworkCabinUser?,
    val exp: Long?,
    @SerialName("max_exp") val maxExp: Long?,
    val relationship: Int?,
    val status: Int?,
    val role: Int?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("card_display") val cardDisplay: Boolean?,
    @SerialName("display_stage") val displayStage: Int?,
    @Serializable(with = NullableDateTimeSerializer::class) @SerialName("dissolve_time") val dissolveTime: LocalDateTime?
)
