/*
 * Draw event type that carries a start time as a LocalDateTime.
 */
package unnamed

import java.time.LocalDateTime

data class AboutToDraw(val startTime: LocalDateTime): DrawEvent
