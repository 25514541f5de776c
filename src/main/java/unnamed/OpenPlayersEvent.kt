/*
 * A MainEvent carrying a category id and a title, compared by value.
 */
package unnamed

data class OpenPlayersEvent(val categoryId: Int, val title: String) : MainEvent
