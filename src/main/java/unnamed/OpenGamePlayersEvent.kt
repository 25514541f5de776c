/*
 * A MainEvent carrying a numeric category id and a title string.
 */
package unnamed

data class OpenGamePlayersEvent(val categoryId: Int, val title: String) : MainEvent
