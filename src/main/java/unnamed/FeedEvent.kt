package unnamed

/**
 * What the feed repository tells the feed lists through its events: a post pinned, unpinned,
 * removed or unlocked, an author followed, a hot comment liked.
 */
interface FeedEvent
