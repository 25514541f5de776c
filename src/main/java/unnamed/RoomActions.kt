package unnamed

/**
 * The audio playback that view models share (AppComponent.createMediaProcessor builds one per
 * view model over the app's PlaybackController2).
 */
class RoomActions(val controller: PlaybackController2)
