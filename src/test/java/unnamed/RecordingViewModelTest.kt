/*
 * Checks how RecordingViewModel reacts to each recorder event. A RecordingEventCollector made with
 * 1 starts a recording, and one made with 0 delivers the event. After each event, recording must
 * be off and the next uiEvent must match the expected value, or be absent. The map is walked in
 * insertion order, and a final 200 ms wait shows no extra event is left.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingViewModelTest {

    @Test
    fun everyRecorderLimitStopsTheRecordingAndOnlyTheSizeLimitAndErrorsAreShown() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main.immediate)
        val scope = CoroutineScope(Dispatchers.IO)
        val viewModel = RecordingViewModel(
            AudioRecorder(context), scope, dispatchers, RoomActions(PlaybackController2(context, scope, dispatchers)),
        )
        val failures = RecordingEventCollector(viewModel, 0)
        // MAX_DURATION maps to null: it stops recording but shows nothing, so the 200 ms wait for
        // it times out.
        val expected = mapOf(DrawingEvent.MAX_DURATION to null, DrawingEvent.MAX_FILE to MaxFileReached, DrawingEvent.ERROR to ErrorOccurred)

        for ((failure, shown) in expected) {
            RecordingEventCollector(viewModel, 1).emit(Start)
            idleUntil { viewModel.uiState.value.isRecording }
            failures.emit(failure)
            assertFalse(viewModel.uiState.value.isRecording)
            // withTimeoutOrNull gives null when no event arrives within 200 ms.
            assertEquals(shown, withTimeoutOrNull(200) { viewModel.uiEvent.first() })
        }
        assertNull(withTimeoutOrNull(200) { viewModel.uiEvent.first() })
    }
}
