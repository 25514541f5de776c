package unnamed

/** The three lists of the Feed tab. */
enum class FeedType {
    Recommend,
    Latest,
    Following,
}
