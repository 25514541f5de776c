package unnamed

import java.time.LocalDateTime

/** 本次結束 */
data class Finished(val expiredTime: LocalDateTime) : DrawEvent
