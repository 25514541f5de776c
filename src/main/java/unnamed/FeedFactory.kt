package unnamed

/** The Feed tab lists' assisted factory: one [FeedListViewModel] per list type (the creation callbacks call it). */
interface FeedFactory {
    fun create(feedType: FeedType): FeedListViewModel
}
