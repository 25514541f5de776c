package unnamed

/** The Feed tab lists' assisted factory: one [FeedViewModel2] per list type (the creation callbacks call it). */
interface FeedFactory {
    fun create(feedType: FeedType): FeedViewModel2
}
