package unnamed

/**
 * The greetings as fetched: the messages and whether greetings are switched on.
 */
data class QiResult(val items: List<GreetingsMessageItem>, val enabled: Boolean)
