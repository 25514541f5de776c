package unnamed

import com.pk.data.serialize.NetworkGuardianSeatType
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Guardian seat purchase response; expirationTime is read from and written to JSON as an ISO
 * date-time string.
 */
@Serializable
data class NetworkGuardianSeatPurchaseResult(
    val type: NetworkGuardianSeatType,
    val day: Int,
    val expirationTime: @Serializable(with = LocalDateTimeIsoSerializer::class) LocalDateTime
) {
}
