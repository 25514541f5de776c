/*
 * A stateless MainEvent singleton with no fields and value-style equality.
 */
package unnamed

data object OpenRecommendGameEvent : MainEvent
