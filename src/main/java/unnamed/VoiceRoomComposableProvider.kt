package unnamed

import javax.inject.Inject

/**
 * What MainActivity and the red-envelope setting dialog have injected for voice-room content and
 * hand on (MainActivity to MainScreen). No caller reads a member of it yet, so it holds none.
 */
class VoiceRoomComposableProvider @Inject constructor()
