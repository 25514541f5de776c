package unnamed

/** The voice-message player (binding 117) as the main screen takes it. */
typealias VoicePlayer = PlaybackController2
