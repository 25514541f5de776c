/*
 * A MainEvent carrying a group id and an admin flag that defaults to false.
 */
package unnamed

data class OpenChatGroupEvent(val groupId: String, val isAdmin: Boolean = false) : MainEvent
