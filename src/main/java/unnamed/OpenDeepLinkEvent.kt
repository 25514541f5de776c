/*
 * A MainEvent that carries one link string, compared by value.
 */
package unnamed

data class OpenDeepLinkEvent(val link: String) : MainEvent
