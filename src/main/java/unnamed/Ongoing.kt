/*
 * An ActivityStatus holding only the endTime of the ongoing period.
 */
package unnamed

import java.time.LocalDateTime

data class Ongoing(
    val endTime: LocalDateTime
) : ActivityStatus
