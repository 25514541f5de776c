/*
 * A stateless MainEvent singleton whose generated toString is its own name.
 */
package unnamed

data object OpenQuickOrderEvent : MainEvent
