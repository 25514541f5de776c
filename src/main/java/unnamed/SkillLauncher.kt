package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The voice room's link to its spin wheel game page (VoiceRoomActivity's
 * `spinWheelGameCommunication`): the game window's state, which the room's spin wheel entry and
 * the game page both change. One for the app, as one voice room is open at a time.
 */
class SkillLauncher @Inject constructor() {
    val windowState = MutableStateFlow<SpinWheelWindowState>(SpinWheelHidden)

    val state: StateFlow<SpinWheelWindowState> = windowState.asStateFlow()
}
