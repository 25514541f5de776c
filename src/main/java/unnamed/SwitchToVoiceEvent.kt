/*
 * A stateless MainEvent object; data object gives it a name-only toString.
 */
package unnamed

data object SwitchToVoiceEvent : MainEvent
