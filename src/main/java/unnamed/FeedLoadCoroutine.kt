package unnamed

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update

class FeedLoadCoroutine(
    private val host: FeedListViewModel,
    private val kind: Int
) : suspend (Any?) -> Unit {
    /**
     * Each kind runs one long-lived collection or update job against host; the suspend call does
     * not return while a flow collection is still running.
     */
    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> host.repository.events.collect { event ->
                when (event) {
                    // A post removed by its author leaves the list.
                    is FeedRemovedEvent -> do {
                        val removed = host.selectionState.value
                    } while (!host.selectionState.compareAndSet(removed, removed + event.feedId))
                    // A post pinned or unpinned by its author: the list loads again, so the post
                    // takes the place and the pinned flag the server now gives it.
                    is FeedPinned, is FeedUnpinned -> host.refreshChannel.send(Unit)
                    // A post the user unlocked shows what the unlock answered, with no second fetch.
                    is FeedUnlocked -> host.unlockedState.update { it + (event.feedId to event) }
                    else -> {}
                }
            }
            1 -> {
                when (host.feedType) {
                    // The Recommend tab does not collect post events.
                    FeedType.Recommend -> { }
                    // A post just published goes on top of the latest feed.
                    FeedType.Latest -> host.repository.events.filterIsInstance<FeedPublishedEvent>().collect {
                        FeedLoadCoroutine(host, 3)(null)
                    }
                    // A newly followed user's posts join the following feed.
                    FeedType.Following -> host.repository.events.filterIsInstance<FeedUserFollowed>().collect {
                        FeedLoadCoroutine(host, 3)(null)
                    }
                }
            }
            3 -> {
                AppLogger.debug("refresh feed list content when logged out.")
                host.refreshChannel.send(Unit)
            }
            else -> {
                // Each sign-out after the first state requests a refresh (kind 3).
                host.settings.authState.drop(1).filter { it !is EntryNavState }.collect { FeedLoadCoroutine(host, 3)(null) }
            }
        }
    }
}
