package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ChannelViewModel(
    val source: AnalyticsTracker
) : ViewModel() {

    /**
     * The arguments -2, 6 and null are passed to the factory as given; the view exposes only the
     * flow.
     */
    val channel: Channel<Any?> = ChannelFactory.create(-2, 6, null)
    val flow: Flow<Any?> = ComposeLayoutApplier.asFlow(channel)

}
