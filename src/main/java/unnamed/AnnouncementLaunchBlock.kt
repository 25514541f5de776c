package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The announcement manager's own collection: whether overlays are allowed follows the queue, and
 * the announcements posted to the store are queued for showing.
 */
class AnnouncementLaunchBlock(
    private val source: ChannelSource,
    private val controller: OverlayController,
    private val manager: AnnouncementOverlayManager,
    private val continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { controller.overlayAllowed.collect { manager.overlayAllowed = it } }
        scope.launch { source.floating.collect { manager.enqueueFloatingAnnouncement(it) } }
        source.marquee.collect { manager.enqueueMarqueeAnnouncement(it) }
    }
}
