/*
 * Serializable gacha resource info: an optional zip URL and an update time read through
 * NullableDateTimeSerializer.
 */
package unnamed

import com.pk.data.serialize.NullableDateTimeSerializer
import java.time.LocalDateTime

import kotlinx.serialization.Serializable

@Serializable
data class NetworkGachaResourceInfo(
    val resourceZipUrl: String?,
    @Serializable(with = NullableDateTimeSerializer::class) val updatedTime: LocalDateTime?,
)
