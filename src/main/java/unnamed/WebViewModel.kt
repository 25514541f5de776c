package unnamed

import androidx.lifecycle.ViewModel
import com.pk.feature.web.WebUiEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The web screen's view model (binding 88, which takes nothing; WebActivity's takes the page's URL): the JS bridge writes the page's
 * state and sends the screen's events here.
 */
class WebViewModel(url: String) : ViewModel() {
    constructor() : this("")

    val uiState = MutableStateFlow(WebScreenState(url = url))

    val uiEvent = Channel<WebUiEvent>(Channel.BUFFERED)

    val launchContext: CoroutineContext = RetryUtils.defaultContext

    /** The bridge's live room redirect (its twin in the playone layer calls it): the screen opens the room. */
    fun redirectToLiveRoom(roomId: String, liveUserId: String) {
        uiEvent.trySend(RedirectToLiveRoomEvent(roomId, liveUserId))
    }
}
