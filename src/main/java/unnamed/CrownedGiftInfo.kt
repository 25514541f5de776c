/*
 * Groups the crowned user, top contributor and end time together.
 */
package unnamed

import java.time.LocalDateTime

data class CrownedGiftInfo(
    val crownedUser: CrownedUser,
    val topContributor: CrownedTopContributor,
    val endTime: LocalDateTime
)
