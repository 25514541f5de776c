package unnamed

/**
 * An event that ViewStateStore.updateResult stores in place of a result.
 */
interface ResultEvent
