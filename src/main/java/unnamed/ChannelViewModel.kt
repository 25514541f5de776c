package unnamed

import androidx.lifecycle.ViewModel

class ChannelViewModel(
    val source: AnalyticsTracker
) : ViewModel() {

    /**
     * The arguments -2, 6 and null are passed to the factory as given; the view exposes only the
     * flow.
     */
    val channel: EventChannel3 = ChannelFactory.create(-2, 6, null)
    val flow: EventFlow = ComposeLayoutApplier.asFlow(channel)

}
