/*
 * Holds a promotion's thumbnail URL and the time its offer expires.
 */
package unnamed

import java.time.LocalDateTime

data class ChargePromoteUiModel(
    val thumbnailUrl: String,

    /**
     * 优惠到期时间
     */
    val expirationTime: LocalDateTime,
)
