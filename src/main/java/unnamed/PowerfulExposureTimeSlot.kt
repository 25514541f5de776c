/*
 * Holds start and end date-times but renders only their times as one range, e.g.
 * 09:00:00-10:30:00.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class PowerfulExposureTimeSlot(
    val startTime: LocalDateTime, val endTime: LocalDateTime
) {

    fun formatRange(): String {
        return "${TIME_FORMATTER.format(startTime)}-${TIME_FORMATTER.format(endTime)}"
    }

    companion object {
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss")
    }

}
