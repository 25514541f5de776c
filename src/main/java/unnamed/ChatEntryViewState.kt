/*
 * Bundles three untyped lists of Any into one immutable value with value equality.
 */
package unnamed

data class ChatEntryViewState(
    val officialMessageSummaryList: List<Any>,
    val exclusiveRecommendedPlayerList: List<Any>,
    val recommendGameTaskBannerList: List<Any>,
)
