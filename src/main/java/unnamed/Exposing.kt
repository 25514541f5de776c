/*
 * Dated item whose status is simply its time slot.
 */
package unnamed

import java.time.LocalDate

data class Exposing(
    override val id: Long,
    override val date: LocalDate,
    val timeSlot: ExposureTimeSlot,
) : TimedItem {
    override val status: ExposureTimeSlot
        get() = timeSlot
}
