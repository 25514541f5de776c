/*
 * A stateless event object usable as both a MainEvent and a ProfileEvent.
 */
package unnamed

data object BagGiftLockedEvent : MainEvent, ProfileEvent
