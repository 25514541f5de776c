package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The audio playback that view models share (AppComponent.createMediaProcessor builds one per
 * view model over the app's PlaybackController2). Playback runs in the controller's own scope;
 * the view model's scope ([bindScope]) collects the controller's events into [stateFlow] (the
 * clip playing or being prepared, EmitAdapter 1) and a failed clip into [actions] (EmitAdapter
 * 0). When the view model is cleared the player stops.
 */
class RoomActions(val controller: PlaybackController2) : ScopeOwner {
    @JvmField
    val stateFlow = MutableStateFlow(VoicePlayerDelegate.UiState())

    @JvmField
    val actions = Channel<RecordingEvent>(Channel.BUFFERED)

    /** The scope bound first; the events are collected once, in it. */
    var scope: CoroutineScope? = null
        private set

    override fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        if (this.scope != null) return
        this.scope = scope
        scope.launch(handler) { controller.playbackEvents.collect(EmitAdapter(this@RoomActions, 1)) }
        scope.launch(handler) { controller.playbackEvents.filter { it is UrlError }.collect(EmitAdapter(this@RoomActions, 0)) }
    }

    override fun release() {
        controller.release()
    }
}
