/*
 * A single MainEvent value with no data; as a data object, it equals only itself.
 */
package unnamed

data object ChatTabStateEvent : MainEvent
