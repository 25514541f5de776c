/*
 * Serializable seat offer with type, price and active days, using custom serializers for the type
 * and the nullable expiration time.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NetworkGuardianSeatType
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGuardianSeat(
    @Serializable(with = NetworkGuardianSeatTypeSerializer::class) val type: NetworkGuardianSeatType,
    val price: Int,
    val activeDay: Int,
    @Serializable(with = DateTimeSerializer::class) val expirationTime: LocalDateTime?  // 到期时间
)
