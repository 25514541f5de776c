package unnamed

/**
 * The feed's state: the tab it opens on (Recommend unless told otherwise).
 */
data class FeedUiState @JvmOverloads constructor(val defaultFeedTab: FeedTab = FeedTab.Recommend)
