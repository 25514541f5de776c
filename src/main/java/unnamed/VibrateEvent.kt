/*
 * Stateless singleton MainEvent; it carries nothing beyond its own type.
 */
package unnamed

data object VibrateEvent : MainEvent
