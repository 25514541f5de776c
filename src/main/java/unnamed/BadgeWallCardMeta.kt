package unnamed

import com.pk.data.repository.badge.BadgeWallData

/**
 * The badges of one year's card on the badge wall (no file in the tree; `BadgeWallUiState` keys
 * these by year): empty while the year's list is loading.
 */
data class BadgeWallCardMeta(
    val loading: Boolean,
    val badges: List<BadgeWallData>,
)
