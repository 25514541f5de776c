package unnamed

/**
 * The feed's tabs, in the order the pager shows them.
 */
enum class FeedTab {
    Recommend,
    Latest,
    Following
}
