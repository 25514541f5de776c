package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import ext.dpToPx
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableDeferred as CoroutineJob
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AnnouncementOverlayManager(
    scope: CoroutineScope3,
    announcementSource: ChannelSource,
    overlayController: OverlayController
) {
    /**
     * Each queue buffers up to 128 announcements; trySend on a full queue fails and the
     * announcement is dropped without a log entry.
     */
    private val floatingChannel = Channel<ItemModel>(128)
    val floatingFlow = floatingChannel.receiveAsFlow()
    private val marqueeChannel = Channel<GameEventFlow>(128)
    val marqueeFlow = marqueeChannel.receiveAsFlow()

    private var floatingAnnouncementHolder: AnnouncementComposeView? = null

    private var floatingJob: CoroutineJob<Unit>? = null
    private var marqueeJob: CoroutineJob<Unit>? = null

    var overlayAllowed = true

    fun enqueueFloatingAnnouncement(announcement: ItemModel) {
        // While overlays are disallowed, announcements are logged and discarded, not buffered for
        // later.
        if (!overlayAllowed) {
            AppLogger.debug("not allow overlay. don't show announcement ${announcement.summary()}")
            return
        }
        floatingChannel.trySend(announcement)
    }

    fun enqueueMarqueeAnnouncement(announcement: GameEventFlow) {
        if (!overlayAllowed) {
            AppLogger.debug("not allow overlay. don't show announcement ${announcement.summary()}")
            return
        }
        marqueeChannel.trySend(announcement)
    }

    suspend fun showFloatingAnnouncement(host: OverlayHost, announcement: ItemModel) {
        AppLogger.debug("showFloatingAnnouncement ${announcement.summary()}")
        val view = AnnouncementComposeView(context = host)
        AnnouncementComposeView.applyDefaultLayout(view)
        // Floating announcements are 90dp tall; marquee ones use 50dp.
        view.updateHeight(dpToPx(90))
        val content = ComposeContentLambda3(host, view, announcement, this, 23)
        view.setContent(composableLambdaInstance(475608506, true, content))
        RetryUtils.launchScoped(host.lifecycleScope, RetryUtils.defaultContext, ViewLaunchBlock(view, null))
        // 等待 hideFloatingAnnouncement 完成该 job 后再移除视图
        CompletableDeferred<Unit>().also { floatingJob = it }.await()
        view.dismiss()
    }

    suspend fun showMarqueeAnnouncement(host: OverlayHost, announcement: GameEventFlow) {
        AppLogger.debug("showMarqueeAnnouncement ${announcement.summary()}")
        val view = AnnouncementComposeView(context = host)
        AnnouncementComposeView.applyDefaultLayout(view)
        view.updateHeight(dpToPx(50))
        val content = ComposeContentLambda3(host, view, announcement, this, 24)
        view.setContent(composableLambdaInstance(-717512654, true, content))
        RetryUtils.launchScoped(host.lifecycleScope, RetryUtils.defaultContext, ViewLaunchBlock(view, null))
        // 等待 hideMarqueeAnnouncement 完成该 job 后再移除视图
        CompletableDeferred<Unit>().also { marqueeJob = it }.await()
        view.dismiss()
    }

    fun hideFloatingAnnouncement(clearAll: Boolean = false) {
        AppLogger.debug("hideFloatingAnnouncement, clearAll: $clearAll")
        if (clearAll) {
            // clearAll also drops announcements still queued, so only the current one is hidden
            // and nothing follows it.
            RetryUtils.drainChannel(floatingChannel)
        }
        // If no announcement is showing yet, this job is null or already completed, and the hide
        // call has no effect.
        floatingJob?.complete(Unit)
    }

    fun hideMarqueeAnnouncement(clearAll: Boolean) {
        AppLogger.debug("hideMarqueeAnnouncement, clearAll: $clearAll")
        if (clearAll) {
            RetryUtils.drainChannel(marqueeChannel)
        }
        marqueeJob?.complete(Unit)
    }

    init {
        // The collecting coroutine starts in the constructor, so the channels and flows above must
        // already be initialized.
        RetryUtils.launchScoped(
            scope, RetryUtils.defaultContext, AnnouncementLaunchBlock(
                announcementSource, overlayController, this, null, 18
            )
        )
    }
}
