/*
 * One stateless MainEvent instance with generated toString, equals and hashCode.
 */
package unnamed

data object GameAlreadyStartedEvent : MainEvent
