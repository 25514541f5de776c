package unnamed

/**
 * FeedViewModel's screen state: the feed list (empty at first) and whether the block-user
 * confirmation dialog shows.
 */
data class DefaultFeedState(
    val feedListState: List<Any?>,
    val showBlockUserConfirmDialog: Boolean,
)
