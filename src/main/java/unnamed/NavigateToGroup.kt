/*
 * A ResponseErrorType that carries a group id and compares equal by that id.
 */
package unnamed

data class NavigateToGroup(val groupId: String): ResponseErrorType
