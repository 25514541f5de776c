/*
 * An event of the main screen that carries no data.
 */
package unnamed

data object HideVoiceFloatingEvent : MainEvent
