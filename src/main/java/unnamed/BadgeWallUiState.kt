/*
 * Immutable badge wall screen state: loading flag, summaries, Int-keyed card metadata, expanded
 * year and error.
 */
package unnamed

import com.pk.data.repository.badge.BadgeSummaryData

data class BadgeWallUiState(
    val loading: Boolean,
    val badgeSummaryList: List<BadgeSummaryData>,
    val badgeWallDataMap: Map<Int, BadgeWallCardMeta>,
    val expandedCardYear: Int?,
    val errorMessage: String?
)
