package unnamed

import kotlinx.serialization.Serializable

/**
 * The badges of a user as the network sends them: level and knighthood always, the noble badge
 * only for nobles.
 */
@Serializable
data class OptionalValue(
    val level: NetworkBadge,
    val knighthood: NetworkBadge,
    val noble: NetworkNobleBadge? = null,
)
