/*
 * Runs DrawingViewModel with a real AudioRecorder under Robolectric, driving its coroutines by
 * idling the main looper. launchStart begins recording, and either done, or launchTimeCounter with
 * the looper clock advanced, ends it. The ended recording shows up as an entry in the recorder's
 * recordedFiles channel, read with tryReceive.
 */
package unnamed

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The record-voice dialog's view model: a recording ends by Done or when its 60 s run out, and its file reaches the chat room. */
@RunWith(RobolectricTestRunner::class)
class RecordVoiceTest {
    /**
     * A new recorder is made for each test instance.
     */
    private val recorder = AudioRecorder(RuntimeEnvironment.getApplication())

    @Test
    fun doneEndsTheRecordingAndHandsItsFileToTheChatRoom() {
        val viewModel = DrawingViewModel(recorder)
        viewModel.launchStart()
        ShadowLooper.idleMainLooper()
        assertTrue(recorder.isRecording.value)

        viewModel.done()
        ShadowLooper.idleMainLooper()

        assertEquals(false, recorder.isRecording.value)
        assertTrue(recorder.recordedFiles.tryReceive().getOrNull()!!.endsWith(".m4a"))
        assertEquals(true, viewModel.uiState.value.isFinished)
    }

    @Test
    fun theRecordingEndsByItselfWhenTheSecondsRunOut() {
        val viewModel = DrawingViewModel(recorder)
        viewModel.launchStart()
        viewModel.launchTimeCounter()
        // Advancing 59 s of looper time leaves 1 of the 60 seconds, with recording still running;
        // the next second brings restSeconds to 0 and ends it.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertEquals(1, viewModel.uiState.value.restSeconds)
        assertTrue(recorder.isRecording.value)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(0, viewModel.uiState.value.restSeconds)
        assertEquals(true, viewModel.uiState.value.isFinished)
        assertTrue(recorder.recordedFiles.tryReceive().isSuccess)
    }
}
