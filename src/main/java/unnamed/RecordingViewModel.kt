package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The recorder's own stop reasons ([AudioRecorder.events]), as the recording panel reads them. */
typealias RecordingFailure = DrawingEvent

/** What the recording panel tells its screen once. */
sealed interface RecordingEvent

/** The recording reached the recorder's size limit. */
object MaxFileReached : RecordingEvent

/** The recorder failed. */
object ErrorOccurred : RecordingEvent

/** The panel's record button. */
object Start : RecordingViewModel.ViewAction

/**
 * [isLoading]: the recorder is starting; [isRecording]: it runs; [duration]: the seconds recorded;
 * [file]: the last recording's file.
 */
data class RecordingUiState(
    val isLoading: Boolean = false,
    val isRecording: Boolean = false,
    val duration: Int = 0,
    val file: String? = null,
)

/**
 * The recording panel's view model (binding 90): records through the shared [AudioRecorder],
 * counting the seconds; a limit or error of the recorder ends the recording
 * ([RecordingEventCollector] kind 0), the panel's actions come through [dispatch] (kind 1). The
 * recorder is stopped in the app's [scope] on the IO dispatcher, so a recording still ends when
 * the panel's view model is cleared; [player] (the shared playback) stops then.
 */
class RecordingViewModel(
    private val recorder: AudioRecorder,
    private val scope: CoroutineScope,
    private val dispatchers: AppCoroutineDispatchers,
    private val player: RoomActions,
) : ViewModel(), ScopeOwner by player {
    /** What the panel asks for. */
    interface ViewAction

    val state = MutableStateFlow(RecordingUiState())
    val uiState: StateFlow<RecordingUiState> = state.asStateFlow()

    private val events = Channel<RecordingEvent>(Channel.BUFFERED)
    val uiEvent: Flow<RecordingEvent> = events.receiveAsFlow()

    private val actions = MutableSharedFlow<ViewAction>(extraBufferCapacity = 1)

    private var recording: Job? = null

    private val errorHandler = CoroutineExceptionHandler { _, error ->
        AppLogger.error(error, "recording error.")
        state.update { it.copy(isLoading = false, isRecording = false) }
        events.trySend(ErrorOccurred)
    }

    init {
        bindScope(viewModelScope, errorHandler)
        viewModelScope.launch { recorder.events.collect(RecordingEventCollector(this@RecordingViewModel, 0)) }
        viewModelScope.launch { actions.collect(RecordingEventCollector(this@RecordingViewModel, 1)) }
    }

    fun dispatch(action: ViewAction) {
        actions.tryEmit(action)
    }

    fun send(event: RecordingEvent) {
        events.trySend(event)
    }

    /** Starts the recorder (a recording already running is replaced) and counts its seconds. */
    fun startRecording() {
        recording?.cancel()
        recording = viewModelScope.launch(errorHandler) {
            withContext(dispatchers.io) { recorder.startRecording() }
            state.update { it.copy(isLoading = false, isRecording = true) }
            while (true) {
                delay(1000L)
                state.update { it.copy(duration = it.duration + 1) }
            }
        }
    }

    fun stopRecording() {
        recording?.cancel()
        recording = null
        state.update { it.copy(isLoading = false, isRecording = false) }
        scope.launch(dispatchers.io) {
            val file = recorder.stopRecording()
            if (file != null) state.update { it.copy(file = file) }
        }
    }

    override fun onCleared() {
        if (recording != null) stopRecording()
        release()
    }
}
