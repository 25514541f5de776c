/*
 * A MainEvent that carries only one user id string.
 */
package unnamed

data class OpenPlayerProfileEvent(val userId: String) : MainEvent
