package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The audio playback that view models share (AppComponent.createMediaProcessor builds one per
 * view model over the app's PlaybackController2). Playback runs in the controller's own scope, so
 * the view model's scope is not needed; when the view model is cleared the player stops.
 */
class RoomActions(val controller: PlaybackController2) : ScopeOwner {
    override fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {}

    override fun release() {
        controller.release()
    }
}
