/*
 * A gacha event that carries its new start time.
 */
package unnamed

import java.time.LocalDateTime

data class NewGachaEntry(
    val newGachaStartTime: LocalDateTime,
) : GachaEvent
