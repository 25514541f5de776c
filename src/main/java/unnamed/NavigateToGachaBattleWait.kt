/*
 * Navigation action that carries a single battle id.
 */
package unnamed

data class NavigateToGachaBattleWait(val battleId: String) : NavigateAction
