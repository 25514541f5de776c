/*
 * Holds one earned badge: name, images, description, gain time and kind.
 */
package unnamed

import java.time.LocalDateTime

data class BadgeWallData(
    val name: String,
    val image: String,
    val coverImage: String,
    val description: String,
    val gainTime: LocalDateTime,
    val badgeType: MedalKind
)
