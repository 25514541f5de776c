package unnamed

import com.pk.data.network.response.ChatGroupData
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class MessageListRefreshCollector(
    private val viewModel: ObserverSet,
    private val chatGroup: ChatGroupData,
    private val scrollHelper: DirectChatViewModel,
    private val hintShown: AnchorSource<Boolean>,
    private val titleFilter: AnchorSource<(Int) -> String?>,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        // The emitted refresh flag itself is not used
        value as Boolean
        AppLogger.debug("messageListCompose refresh finished")
        // Waits for layout first so the visible items match the refreshed list.
        awaitLayout(viewModel)
        // Show the unread hint once when the last read message is not among the visible items
        if (!hintShown.value) {
            val visibleTitles = ArrayList<String>()
            for (item in viewModel.layoutInfo.visibleItems) {
                // Items whose mapper returns null add nothing, so they never count as the last
                // read message.
                val title = titleFilter.value(item.index)
                if (title != null) {
                    visibleTitles.add(title)
                }
            }
            // The hint shows only with unread messages and the last read id off screen; setting
            // hintShown stops it repeating.
            if (!visibleTitles.contains(chatGroup.lastReadMessageId) && chatGroup.unreadCount > 0) {
                scrollHelper.setUnreadHintVisible(true)
                hintShown.value = true
            }
        }
    }
}
