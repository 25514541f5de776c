/*
 * A stateless MainEvent singleton; as a data object it prints its name.
 */
package unnamed

data object SwitchToFeedEvent : MainEvent
