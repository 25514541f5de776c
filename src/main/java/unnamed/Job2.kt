package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.serialization.json.Json

/**
 * The view model of ComponentProvider case 83: the voice room's accessor, the app's message socket
 * (ChatMessageSocket, the only socket manager AppComponent keeps) and the app's Json. No screen in
 * the tree asks for it by this name, so it holds what the case hands it and nothing more.
 */
class Job2(
    val roomStateUpdater: RoomAccessor,
    val socketManager: ChatMessageSocket,
    val json: Json,
) : ViewModel()
