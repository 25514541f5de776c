/*
 * Pairs a resource zip URL with an update time that may be null.
 */
package unnamed

import java.time.LocalDateTime

data class GachaResourceInfo(
    val resourceZipUrl: String,
    val updatedTime: LocalDateTime?,
)
