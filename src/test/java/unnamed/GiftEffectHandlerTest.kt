/*
 * Checks that the gift effect handler overlays a sent gift on the content view of the activity the
 * tracker reports as resumed. It must remove the overlay once the gift expires and add nothing for
 * a gift that has already expired. The handler's scope runs on Main.immediate, and the tests
 * advance the main looper by hand.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftEffectHandlerTest {
    /**
     * This scope is not tied to the test, so each test cancels it at its end to stop the handler's
     * coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val tracker = ActivityStateHolder()
    private val handler = GiftEffectHandler(scope, tracker, HostLifecycle(), GiftConfig())

    @Test
    fun aSentGiftIsShownOverTheResumedActivityUntilItExpires() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        tracker.state.value = ActivityState.Resumed(WeakReference(activity))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val gift = GiftEffect(isRepeat = false, expireTime = LocalDateTime.now().plusSeconds(2))

        handler.sendGift(gift)
        // idle() runs the main-looper work queued by sendGift, so the state and the overlay can be
        // checked right after.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(gift, handler.giftState.value)
        assertNotNull(content.findViewById<View>(handler.contentViewId))

        // Advancing the looper clock by 3 seconds passes the gift's 2-second expiry, after which
        // the state must be null and the overlay view gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertNull(handler.giftState.value)
        assertNull(content.findViewById<View>(handler.contentViewId))
        scope.cancel()
    }

    @Test
    fun anExpiredGiftAddsNoOverlay() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        tracker.state.value = ActivityState.Resumed(WeakReference(activity))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)

        handler.sendGift(GiftEffect(isRepeat = false, expireTime = LocalDateTime.now().minusSeconds(1)))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(content.findViewById<View>(handler.contentViewId))
        scope.cancel()
    }
}
