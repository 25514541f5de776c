/*
 * Exercises PlaybackController2 under Robolectric with a main-immediate scope. Every state the
 * controller emits on playbackEvents is appended to events. play launches a clip, then pumps the
 * main looper until a condition on those events holds. The tests cover a file that was never
 * written, a silent WAV played with progress, and playing again after release; close releases the
 * controller and cancels the scope, which also ends the collector.
 */
package unnamed

import android.app.Application
import android.os.Looper
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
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
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main.immediate runs at once when already on the main thread, so states emitted there are
     * collected without another looper pass.
     */
    private val main = Dispatchers.Main.immediate
    private val scope = CoroutineScope(main)
    private val controller = PlaybackController2(context, scope, AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, main))
    /**
     * The collector starts while the field is initialised, before any test plays, so the first
     * PreparingState is not missed.
     */
    private val events = mutableListOf<RoomStateKey>().also { events -> scope.launch { controller.playbackEvents.collect { events += it } } }

    @After
    fun close() {
        controller.release()
        scope.cancel()
    }

    /** Plays [url] and runs the main looper until [done] holds (at most 15 s). */
    private fun play(url: String, withProgressUpdate: Boolean, done: () -> Boolean) {
        scope.launch { controller.play(url, withProgressUpdate) }
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each pass advances the looper clock 50 ms and sleeps 10 ms of real time so work on
            // other threads can post back; the 15 s deadline ends the loop even if done never
            // holds, leaving the asserts to fail.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun aUrlThatCannotBeLoadedReportsAnErrorAndIsNoLongerCurrent() {
        // The URI names a file that is never written, so loading it fails.
        val url = File(context.cacheDir, "missing.m4a").toURI().toString()
        play(url, false) { events.any { it is UrlError } }

        assertEquals(listOf(PreparingState(url), UrlError(url)), events.take(2))
        assertFalse(controller.isPlaying(url))
    }

    /** The seconds left count down while the clip plays (the player's own playing state), then it ends stopped. */
    @Test
    fun aClipPlayedWithProgressCountsDownItsSecondsAndEndsStopped() {
        val url = File(context.cacheDir, "clip.wav").apply { writeBytes(silentWav(millis = 2200)) }.toURI().toString()
        play(url, true) { events.any { it is Stopped } }

        // For the 2200 ms clip, the first PlayingState reports 2 seconds left.
        assertEquals(PlayingState(url, 2), events.first { it is PlayingState })
        assertEquals(Stopped(url), events.last())
    }

    /** A release (as on a fragment stack change) leaves the controller able to play the next clip. */
    @Test
    fun aClipPlaysAgainAfterTheControllerWasReleased() {
        val url = File(context.cacheDir, "again.wav").apply { writeBytes(silentWav(millis = 1200)) }.toURI().toString()
        play(url, false) { events.any { it is PlayingState } }
        controller.release()
        events.clear()
        play(url, false) { events.any { it is PlayingState } }

        // With progress off, PlayingState carries -1 in place of a seconds count.
        assertEquals(listOf(PreparingState(url), PlayingState(url, -1)), events.take(2))
    }
}
