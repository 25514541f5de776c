package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.ChatWelcomeMessageRequest
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyError
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyUiEvent
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The auto-reply settings' view model (binding 12; `AutoReplyFragment` asks for it): the welcome
 * message a new chat gets, its text and a recorded voice track, read and saved through [chatApi]
 * (`/api/chat/v1/welcome_msg`), recorded by [audioRecorder], uploaded by [mediaUploader], played by
 * [delegate]. Its coroutine bodies are `RecordVoiceSuspendLambda`'s cases.
 */
class MessageViewModel(
    val chatApi: ChatApi,
    val audioRecorder: AudioRecorder,
    val scope: CoroutineScope,
    val dispatchers: AppCoroutineDispatchers,
    val mediaUploader: MediaUploader,
    val errorMapper: ActionScope,
    val roomActions: RoomActions,
) : ViewModel() {

    val uiState = MutableStateFlow(AutoReplyUiState(false, "", TextFieldState(), false, 0, 0, null, null, false))

    val events = Channel<AutoReplyUiEvent>(Channel.BUFFERED)

    fun uiEvent() = events.receiveAsFlow()

    /** The voice clip player the screen shows (the fragment's `repository`). */
    val delegate = VoicePlayerDelegate(roomActions).also { it.scope = viewModelScope }

    fun voicePlayerDelegateUiEvent() = delegate.events.receiveAsFlow()

    /** A failure (CoroutineErrorHandler2 case 3) ends loading and goes out as an error event. */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.warn(e)
        uiState.update { it.copy(loading = false) }
        events.trySend(AutoReplyError(errorMapper.mapError(e)))
    }

    private var ticker: Job? = null

    init {
        run(0)
        run(1)
    }

    private fun run(caseIndex: Int, on: CoroutineScope = viewModelScope) =
        on.launch(exceptionHandler) { RecordVoiceSuspendLambda(this@MessageViewModel, caseIndex).run(this) }

    /** The recorder reached its limit or failed: the recording ends as a stop would end it. */
    fun onRecorderEvent(event: DrawingEvent) {
        AppLogger.info("recorder event $event")
        stopRecording()
    }

    /** Starts a recording, counting its seconds, or stops the one running. */
    fun toggleRecording() {
        if (audioRecorder.isRecordingActive()) {
            stopRecording()
        } else {
            run(3)
            ticker = viewModelScope.launch {
                while (isActive) {
                    delay(1000)
                    uiState.update { it.copy(recordingTime = it.recordingTime + 1, voiceTrackLength = it.recordingTime + 1, voiceTrackChanged = true) }
                }
            }
        }
    }

    private fun stopRecording() {
        ticker?.cancel()
        run(4)
    }

    /** Saves the text and the voice: a new recording is uploaded first. */
    fun onSaveBtnClick() {
        viewModelScope.launch(exceptionHandler) {
            uiState.update { it.copy(loading = true) }
            val state = uiState.value
            val voice = state.voiceFilePath?.let { mediaUploader.uploadAudio(UploadSource.AudioSource.AutoReply, File(it)) } ?: state.voiceUrl.orEmpty()
            val text = state.autoReplyMsgState.text.toString()
            chatApi.updateWelcomeMessage(ChatWelcomeMessageRequest(text, voice, if (voice.isEmpty()) 0 else state.voiceTrackLength))
            sendMessage(state.voiceFilePath)
            uiState.update {
                it.copy(loading = false, initialWelcomeMessage = text, voiceFilePath = null, voiceUrl = voice, voiceTrackChanged = false)
            }
        }
    }

    /** Plays [url], or stops it when it is the clip playing. */
    fun playOrStopAudio(url: String) {
        if (delegate.uiState.value.playingUrl == url) delegate.stop() else delegate.play(url)
    }

    /** Drops the voice track, recorded or saved; saving then clears it on the server too. */
    fun onDeleteVoiceTrackClick() {
        stopAudio()
        sendMessage(uiState.value.voiceFilePath)
        uiState.update { it.copy(voiceFilePath = null, voiceUrl = null, voiceTrackLength = 0, voiceTrackChanged = true) }
    }

    fun stopAudio() = delegate.stop()

    /** When the screen leaves: an unsaved recording is deleted and the recorder stopped (LambdaInvoker 21). */
    fun cleanup() {
        sendMessage(uiState.value.voiceFilePath)
        run(2, scope)
    }

    /** Deletes the recording at [path] (one too short to keep, or one no longer needed). */
    fun sendMessage(path: String?) {
        path?.let { File(it).delete() }
    }
}

/** The screen's record button: starts or stops a recording. */
fun recordVoiceTrack(viewModel: MessageViewModel) = viewModel.toggleRecording()
