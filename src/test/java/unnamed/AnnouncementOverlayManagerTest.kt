package unnamed

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnnouncementOverlayManagerTest {
    /**
     * The only data the manager needs from an item is announceInfo, which the collector records.
     */
    private data class Floating(override val announceInfo: Any?) : ItemModel2

    @Test
    fun theNextQueuedAnnouncementIsShownOnlyWhenTheOneShowingEnds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Setting a content view gives the window its lifecycle owner, as the room screen does.
        activity.setContentView(FrameLayout(activity))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Main.immediate runs the collector on the test thread as soon as values arrive, in step
        // with the looper idling below.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val store = ChannelSource()
        val queue = OverlayController()
        val manager = AnnouncementOverlayManager(scope, store, queue)
        val shown = mutableListOf<Any?>()
        scope.launch {
            manager.floatingFlow.collect {
                shown += it.announceInfo
                manager.showFloatingAnnouncement(activity, it)
            }
        }

        manager.enqueueFloatingAnnouncement(Floating("first"))
        store.floating.tryEmit(Floating("second"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first"), shown)
        // The content frame holds the FrameLayout set above plus one overlay view, so a count of 2
        // means exactly one announcement is shown.
        assertEquals(2, content.childCount)

        manager.hideFloatingAnnouncement()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), shown)
        // Hiding the first released the second, which again leaves exactly one overlay.
        assertEquals(2, content.childCount)

        // While the queue disallows overlays, an announcement is dropped, not kept for later.
        queue.overlayAllowed.value = false
        shadowOf(Looper.getMainLooper()).idle()
        manager.enqueueFloatingAnnouncement(Floating("third"))
        queue.overlayAllowed.value = true
        manager.hideFloatingAnnouncement()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), shown)
        // Only the FrameLayout is left: the second was hidden, and "third" never reached the
        // collector.
        assertEquals(1, content.childCount)
        scope.cancel()
    }
}
