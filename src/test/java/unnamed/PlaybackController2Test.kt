package unnamed

import android.app.Application
import android.os.Looper
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackController2Test {

    @Test
    fun aUrlThatCannotBeLoadedReportsAnErrorAndIsNoLongerCurrent() {
        val context = RuntimeEnvironment.getApplication()
        val main = Dispatchers.Main.immediate
        val scope = CoroutineScope(main)
        val controller = PlaybackController2(context, scope, AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, main))
        val events = mutableListOf<RoomStateKey>()
        scope.launch { controller.playbackEvents.collect { events += it } }
        val url = File(context.cacheDir, "missing.m4a").toURI().toString()

        scope.launch { controller.play(url, false) }
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it is UrlError } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        assertEquals(listOf(PreparingState(url), UrlError(url)), events.take(2))
        assertFalse(controller.isPlaying(url))
        controller.release()
        scope.cancel()
    }
}
