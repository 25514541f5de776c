/*
 * Navigation destination that carries the deep-link string to open.
 */
package unnamed

data class NavigateToDeepLink(val deepLink: String) : NavigationDestination
