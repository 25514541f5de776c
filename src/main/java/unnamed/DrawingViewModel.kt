package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel

/**
 * The record-voice dialog's view model (binding 75): records through the shared [AudioRecorder]
 * for at most [DrawingUiState.restSeconds] seconds; [done] stops it, the recorder hands the file to
 * the chat room, and the dialog closes.
 */
class DrawingViewModel(
    val repository: AudioRecorder
) : ViewModel() {
    val mutableState = MutableStateFlow(
        DrawingUiState(restSeconds = 60, refreshing = true)
    )

    val uiState = mutableState.asStateFlow()

    /**
     * Events go through a channel so each is delivered to one collector once.
     */
    val eventChannel = Channel<DrawingEvent>(Channel.BUFFERED)

    val uiEvent = eventChannel.receiveAsFlow()

    /** A failure is logged and the recording ends. */
    val exceptionHandler = CoroutineExceptionHandler { _, error ->
        AppLogger.error(error, "record voice error.")
        mutableState.update { it.copy(refreshing = false) }
        eventChannel.trySend(DrawingEvent.ERROR)
    }

    init {
        viewModelScope.launch { collectRecorderEvents() }
    }

    /** The start-up job (CoroutineLauncher kind 0): a limit or error of the recorder ends the recording. */
    private suspend fun collectRecorderEvents() {
        repository.events.collect { event ->
            AppLogger.debug("observeEvent $event")
            done()
        }
    }

    fun launchStart() {
        viewModelScope.launch(exceptionHandler) { repository.startRecording() }
    }

    /** Counts the seconds left down once a second; at none left the recording is done. */
    fun launchTimeCounter() {
        viewModelScope.launch(exceptionHandler) {
            while (uiState.value.restSeconds > 0 && uiState.value.isFinished != true) {
                delay(1000L)
                mutableState.update { it.copy(restSeconds = it.restSeconds - 1) }
            }
            done()
        }
    }

    /**
     * Stops the recording (CoroutineLauncher kind 1; the recorder's events and the merged lambdas
     * call it `refresh`); the file goes to the chat room through the recorder.
     */
    fun done() {
        if (uiState.value.isFinished == true) return
        mutableState.update { it.copy(refreshing = false, isFinished = true) }
        viewModelScope.launch(exceptionHandler) { repository.stopRecording() }
    }
}

/** [refreshing]: the recording runs; [restSeconds]: the seconds it may still run. */
data class DrawingUiState(
    val refreshing: Boolean,
    val restSeconds: Int,
    val isFinished: Boolean? = null,
)
