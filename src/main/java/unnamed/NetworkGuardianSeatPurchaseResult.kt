/*
 * Serializable guardian seat purchase result: seat type through its own serializer, a day count,
 * and expiration_time decoded into LocalDateTime by DateTimeSerializer.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NetworkGuardianSeatType
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGuardianSeatPurchaseResult(
    @Serializable(with = NetworkGuardianSeatTypeSerializer::class) val type: NetworkGuardianSeatType,
    val day: Int,
    @SerialName("expiration_time") val expirationTime: @Serializable(with = DateTimeSerializer::class) LocalDateTime
) {
}
