/*
 * A singleton MainEvent carrying no data; its toString gives just its name.
 */
package unnamed

data object CloseVoiceRoomEvent : MainEvent
