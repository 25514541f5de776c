package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Where the deep links the app receives wait for the main screen (MainViewModel.deeplinkFlow).
 */
class MultiRoleHolder3 {
    val deeplinkChannel = Channel<String>(Channel.BUFFERED)
}
