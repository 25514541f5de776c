/*
 * Serializable network record with an id, three date-time fields and a status that may be null.
 */
package unnamed

import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureRecordStatus
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPowerfulExposureRecord(
    val id: Long,
    @Contextual val date: LocalDateTime,
    @Contextual val startTime: LocalDateTime,
    @Contextual val endTime: LocalDateTime,
    val status: NetworkPowerfulExposureRecordStatus?,
)
