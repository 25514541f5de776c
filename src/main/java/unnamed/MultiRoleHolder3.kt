package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel

/**
 * Where the deep links the app receives wait for the main screen (MainViewModel.deeplinkFlow).
 * AppsflyerInitializer's `DeepLinkRepo`: it stores the inviter in [preferences] and hands each
 * link on with [handle].
 */
class MultiRoleHolder3(val preferences: SharedPreferences) {
    val deeplinkChannel = Channel<String>(Channel.BUFFERED)

    /** Queues [link] for the main screen; with the buffer full it is dropped. */
    fun handle(link: String) {
        deeplinkChannel.trySend(link)
    }
}
