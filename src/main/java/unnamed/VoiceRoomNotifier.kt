package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The latest voice-room event for the main screen (one for the whole app). It starts as
 * VoiceRoomCloseEvent, no room; MainViewModel.launchVoiceRoom sets a launch.
 */
object VoiceRoomNotifier {
    val events = MutableStateFlow<VoiceRoomEvent>(VoiceRoomCloseEvent)
}
