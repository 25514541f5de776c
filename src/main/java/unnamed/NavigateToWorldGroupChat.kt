/*
 * Group navigation event that carries only the target group's id.
 */
package unnamed

 internal data class NavigateToWorldGroupChat(
    val groupId: String,
) : GroupNavigationEvent
