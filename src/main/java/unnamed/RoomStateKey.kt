package unnamed

/**
 * The playback state of one url, as PlaybackController2 reports it (preparing, playing, paused,
 * stopped, failed).
 */
interface RoomStateKey
