package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The voice-room event waiting for the main screen (one for the whole app). It starts as
 * VoiceRoomCloseEvent, no room; MainViewModel.launchVoiceRoom sets a launch; MainActivity takes
 * each event (null) as it handles it.
 */
object VoiceRoomNotifier {
    val events = MutableStateFlow<VoiceRoomEvent?>(VoiceRoomCloseEvent)
}
