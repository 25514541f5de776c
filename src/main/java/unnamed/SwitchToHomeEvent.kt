/*
 * A single MainEvent instance; as a data object its toString is its name.
 */
package unnamed

data object SwitchToHomeEvent : MainEvent
