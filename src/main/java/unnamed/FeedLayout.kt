package unnamed

/** The kind that FeedList belongs to. */
sealed interface FeedLayout
