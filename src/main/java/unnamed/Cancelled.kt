/*
 * Immutable record of a cancellation on a given date and time slot, exposed through TimedItem as
 * id and status; equality, hashing and toString cover all three fields.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class Cancelled(
    val cancellationId: Long,
    override val date: LocalDate,
    val timeSlot: ExposureTimeSlot,
) : TimedItem {
    override val id: Long get() = cancellationId
    override val status: ExposureTimeSlot get() = timeSlot

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is Cancelled &&
                cancellationId == other.cancellationId &&
                date == other.date &&
                timeSlot == other.timeSlot)

    /**
     * Uses a 31-multiplier hash over id, date and slot in the same order as equals, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = cancellationId.hashCode()
        result = result * 31 + date.hashCode()
        result = result * 31 + timeSlot.hashCode()
        return result
    }

    override fun toString(): String =
        "Cancelled(id=$cancellationId, date=$date, timeSlot=$timeSlot)"

    companion object {
        private val TIME_FORMATTER: DateTimeFormatter = ExposureTimeSlot.TIME_FORMATTER
    }
}
