/*
 * A single shared MainEvent instance that carries no data at all.
 */
package unnamed

data object OpenSearchEvent : MainEvent
