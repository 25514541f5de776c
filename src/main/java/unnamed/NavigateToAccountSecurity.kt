/*
 * A navigation action that carries one account string to its destination.
 */
package unnamed

data class NavigateToAccountSecurity(
    val account: String
) : NavigationAction
