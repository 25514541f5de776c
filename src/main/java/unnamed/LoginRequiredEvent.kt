package unnamed

/**
 * A guest tried a feed action that needs a signed-in account.
 */
object LoginRequiredEvent
