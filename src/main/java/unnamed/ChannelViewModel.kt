package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ChannelViewModel(
    val source: AnalyticsTracker
) : ViewModel() {

    /** A buffered channel of events; the view reads only the flow. */
    val channel: Channel<Any?> = Channel(Channel.BUFFERED)
    val flow: Flow<Any?> = channel.receiveAsFlow()

}
