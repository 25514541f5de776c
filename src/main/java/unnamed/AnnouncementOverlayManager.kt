/*
 * Keeps two queues of announcements, floating ItemModel entries and marquee GameEventFlow entries,
 * exposed as flows for a consumer that is started in init with this manager. Enqueue calls drop
 * entries while overlayAllowed is false. Each show call builds a compose view and then suspends on
 * a fresh CompletableDeferred stored in floatingJob or marqueeJob; the matching hide call
 * completes it, after which the view is dismissed. A hide call only ends a show that has already
 * stored its deferred. Separately, a plain-view band for the voice room is added to and removed
 * from the activity's content view.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.playone.R
import androidx.lifecycle.lifecycleScope
import ext.dpToPx
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AnnouncementOverlayManager(
    scope: CoroutineScope,
    announcementSource: ChannelSource,
    overlayController: OverlayController
) {
    /**
     * Holds at most 128 pending entries; trySend reports failure when the queue is full, the
     * enqueue methods ignore that result, and the extra entry is dropped.
     */
    private val floatingChannel = Channel<ItemModel>(128)
    val floatingFlow = floatingChannel.receiveAsFlow()
    private val marqueeChannel = Channel<GameEventFlow>(128)
    val marqueeFlow = marqueeChannel.receiveAsFlow()

    private var floatingAnnouncementHolder: AnnouncementComposeView? = null

    /**
     * Deferred of the show call that is currently waiting; it is replaced on every show and
     * completed by the matching hide call.
     */
    private var floatingJob: CompletableDeferred<Unit>? = null
    private var marqueeJob: CompletableDeferred<Unit>? = null

    /**
     * Only checked when an entry is enqueued, so entries already in a queue are still shown after
     * this turns false.
     */
    var overlayAllowed = true

    /** Popup tasks for the main screen; nothing in the tree gives this manager one. */
    private val popupChannel = Channel<PopupTask>(Channel.BUFFERED)
    val popupTasks = popupChannel.receiveAsFlow()

    private var voiceFloating: View? = null

    /**
     * Shows the room the user is still in as a small band over the activity's content: a press
     * calls onClick, its close word calls onClose and takes the band away. A band already shown
     * is replaced.
     */
    fun showVoiceFloating(activity: Activity, roomInfo: VoiceRoomDetailInfo, onClick: () -> Unit, onClose: () -> Unit) {
        // Removes any band that is already tracked first, so voiceFloating refers to at most one
        // attached view.
        dismissFloating()
        // Without a content view nothing is added, but the earlier band has already been removed
        // by the call above.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val band = LinearLayout(activity).apply {
            setBackgroundColor(0xCC222222.toInt())
            setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))
            setOnClickListener { onClick() }
        }
        band.addView(TextView(activity).apply {
            text = roomInfo.title
            setTextColor(Color.WHITE)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        band.addView(TextView(activity).apply {
            setText(R.string.close)
            setTextColor(0xFFFFD54F.toInt())
            setOnClickListener {
                // onClose runs before the band is detached.
                onClose()
                dismissFloating()
            }
        })
        // Anchored at the bottom of the content, full width, and lifted 72dp above the bottom
        // edge.
        content.addView(band, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ).apply { bottomMargin = dpToPx(72) })
        voiceFloating = band
    }

    /** Takes the voice room's floating window away, if one is shown. */
    fun dismissFloating() {
        // Detaches from whatever parent the band has; the safe cast makes a band that is already
        // detached a no-op.
        voiceFloating?.let { (it.parent as? ViewGroup)?.removeView(it) }
        voiceFloating = null
    }

    fun enqueueFloatingAnnouncement(announcement: ItemModel) {
        if (!overlayAllowed) {
            AppLogger.debug("not allow overlay. don't show announcement ${announcement.summary()}")
            return
        }
        // The return value is ignored, so a full queue drops this entry silently.
        floatingChannel.trySend(announcement)
    }

    fun enqueueMarqueeAnnouncement(announcement: GameEventFlow) {
        if (!overlayAllowed) {
            AppLogger.debug("not allow overlay. don't show announcement ${announcement.summary()}")
            return
        }
        marqueeChannel.trySend(announcement)
    }

    suspend fun showFloatingAnnouncement(host: ComponentActivity, announcement: ItemModel) {
        AppLogger.debug("showFloatingAnnouncement ${announcement.summary()}")
        val view = AnnouncementComposeView(context = host)
        AnnouncementComposeView.applyDefaultLayout(view)
        // The floating view is 90dp tall; the marquee view below uses 50dp.
        view.updateHeight(dpToPx(90))
        val content = ComposeContentLambda3(host, view, announcement, this, 23)
        view.setContent(composableLambdaInstance(475608506, true, content))
        RetryUtils.launchScoped(host.lifecycleScope, RetryUtils.defaultContext, ViewLaunchBlock(view, null))
        // 等待 hideFloatingAnnouncement 完成该 job 后再移除视图
        CompletableDeferred<Unit>().also { floatingJob = it }.await()
        // Runs only after the deferred has been completed, so the view stays on screen for the
        // whole wait.
        view.dismiss()
    }

    suspend fun showMarqueeAnnouncement(host: ComponentActivity, announcement: GameEventFlow) {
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
            // With clearAll, queued entries are drained before the current one is ended, so none
            // of them is shown afterwards.
            RetryUtils.drainChannel(floatingChannel)
        }
        // With no show waiting this does nothing; completing a deferred that is already complete
        // leaves it unchanged.
        floatingJob?.complete(Unit)
    }

    fun hideMarqueeAnnouncement(clearAll: Boolean) {
        AppLogger.debug("hideMarqueeAnnouncement, clearAll: $clearAll")
        if (clearAll) {
            RetryUtils.drainChannel(marqueeChannel)
        }
        // Same as the floating case: it ends only the marquee show that is currently awaiting
        // marqueeJob.
        marqueeJob?.complete(Unit)
    }

    init {
        // Launched in the constructor's scope, so the consumer starts as soon as the manager is
        // created and lives as long as that scope.
        RetryUtils.launchScoped(
            scope, RetryUtils.defaultContext, AnnouncementLaunchBlock(
                announcementSource, overlayController, this, null, 18
            )
        )
    }
}
