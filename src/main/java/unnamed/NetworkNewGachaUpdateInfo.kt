/*
 * Decodes the gacha update payload; both fields default to null, so a response missing has_gacha
 * or start_time still decodes, and present values go through the custom Boolean and date-time
 * serializers.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNewGachaUpdateInfo(
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("has_gacha") val hasGacha: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class) @SerialName("start_time") val startTime: LocalDateTime? = null,
)
