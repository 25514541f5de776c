/*
 * A TimedItem with id, date and time slot, plus a cancellable flag.
 */
package unnamed

import java.time.LocalDate

data class Pending(
    override val id: Long,
    override val date: LocalDate,
    override val timeSlot: ExposureTimeSlot,
    val isCancellable: Boolean,
) : TimedItem
