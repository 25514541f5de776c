/*
 * Selects the tab that matches the current main tab state, then clears the handler's pending
 * state. Index 0 maps the three chat states to ChatRecommendSource entries, and any other index
 * maps Recommend and Campaign to HomeEventType entries. The tab position is the entry's place in
 * orderedSources: for example, [Recommend, Campaign] with state Campaign selects tab 1.
 */
package unnamed

class MainTabChangeObserver2(
    private val orderedSources: List<Any>,
    private val tabController: LayoutHost,
    private val handler: MainTabChangeObserver,
    private val stateSource: StateHolder,
    private val index: Int,
) {
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                when (stateSource.value) {
                    MainTabState.Chat -> orderedSources.indexOf(ChatRecommendSource.CHAT)
                    MainTabState.ChatRecommend -> orderedSources.indexOf(ChatRecommendSource.CHAT_RECOMMEND)
                    MainTabState.ChatGroup -> orderedSources.indexOf(ChatRecommendSource.CHAT_GROUP)
                    else -> return
                }.also {
                    // indexOf gives -1 when the entry is absent. Returning here, as with an
                    // unmatched state, skips both the log and the clearing below.
                    if (it == -1) return
                    tabController.selectTab(it)
                }
            }

            else -> {
                when (stateSource.value) {
                    MainTabState.Recommend -> orderedSources.indexOf(HomeEventType.Recommend)
                    MainTabState.Campaign -> orderedSources.indexOf(HomeEventType.Campaign)
                    else -> return
                }.also {
                    if (it == -1) return
                    tabController.selectTab(it)
                }
            }
        }
        AppLogger.info("MainTabChangeObserver handled")
        // The compare-and-set loop retries whenever another writer changes the state between the
        // read and the swap, and it always ends with the state set to null.
        while (true) {
            val current = handler.state.value
            if (handler.state.compareAndSet(current, null)) break
        }
    }
}
