/*
 * Holds an exposed item's id, date and exposure time slot as a TimedItem. toString prints it under
 * the label Exposed instead of the class name.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal data class ExposedTimeSlot(
    override val id: Long,
    override val date: LocalDate,
    override val timeSlot: ExposureTimeSlot,
) : TimedItem {
    override fun toString(): String =
        "Exposed(id=$id, date=$date, timeSlot=$timeSlot)"

    companion object {
        // Loading this class also initializes the time-slot formatter.
        private val formatter: DateTimeFormatter = ExposureTimeSlot.TIME_FORMATTER
    }
}
