package unnamed

/** The kind that DeleteFeed and PinFeed belong to. */
sealed interface FeedAction
