/*
 * A MainEvent carrying one URL string, compared by value as data.
 */
package unnamed

data class OpenTwitchEvent(val url: String) : MainEvent
