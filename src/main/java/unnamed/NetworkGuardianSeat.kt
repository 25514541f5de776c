package unnamed

import com.pk.data.serialize.NetworkGuardianSeatType
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Guardian seat offer; expiration time may be null.
 */
@Serializable
data class NetworkGuardianSeat(
    val type: NetworkGuardianSeatType,
    val price: Int,
    val activeDay: Int,
    val expirationTime: LocalDateTime?  // 到期时间
)
