package unnamed

/**
 * The spin wheel game's window in the voice room (VoiceRoomActionLambda mode 0's states): not open,
 * open but minimized by its page, or shown over the room.
 */
sealed interface SpinWheelWindowState

data object SpinWheelHidden : SpinWheelWindowState

data object SpinWheelMinimized : SpinWheelWindowState

data object SpinWheelExpanded : SpinWheelWindowState
