// The voice upload screen's parts (VoiceUploadFragment's view model, record control, listener and
// screen), as the fragment's calls use them.
package unnamed

import android.media.MediaMetadataRetriever
import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.player_profile.api.model.VoiceUploadType
import com.pk.feature.record_voice.RecordVoiceDialogFragment
import com.pk.playone.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Takes a finished recording: how many seconds it ran and its file. */
interface VoiceRecordListener {
    fun onRecorded(seconds: Int, path: String)
}

/**
 * The voice upload screen's record control: [start] opens the record dialog
 * (RecordVoiceDialogFragment, which records with the activity's [AudioRecorder] until Done or
 * 60 s) and hands the file it makes, with the seconds it ran, to the listener.
 */
class VoiceRecorder(private val audioRecorder: AudioRecorder) {
    suspend fun <T> start(host: T) where T : Fragment, T : VoiceRecordListener {
        val (seconds, path) = record(host.childFragmentManager)
        host.onRecorded(seconds, path)
    }

    /** Opens the record dialog in [fragmentManager]; returns the seconds it ran and the file it made. */
    suspend fun record(fragmentManager: FragmentManager): Pair<Int, String> {
        val startedAt = SystemClock.elapsedRealtime()
        RecordVoiceDialogFragment().show(fragmentManager, "RecordVoiceDialogFragment")
        val path = audioRecorder.recordedFiles.receive()
        return ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt() to path
    }
}

/** [recordedFile]: the kept recording ("" for none); [loading] while it is saved. */
data class VoiceUploadUiState(val type: VoiceUploadType, val recordedFile: String = "", val loading: Boolean = false)

/** The one-shot event of the screen: the voice was saved (the screen then closes). */
data object VoiceUploaded

/**
 * The voice upload's view model: keeps the recording the fragment hands it, plays it
 * ([audioPlayer]), and saves it: uploaded as the user's own file, then set as the profile's voice
 * with its length in seconds (PATCH /api/user/v1/me `voice`, `voice_len`). A failure is logged and
 * ends the loading.
 */
class VoiceUploadViewModel @AssistedInject constructor(
    @Assisted type: VoiceUploadType,
    private val mediaUploader: MediaUploader,
    private val userRepository: UserRepository,
    roomActions: RoomActions,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(type: VoiceUploadType): VoiceUploadViewModel
    }

    private val state = MutableStateFlow(VoiceUploadUiState(type))
    val uiState: StateFlow<VoiceUploadUiState> = state.asStateFlow()
    private val events = Channel<VoiceUploaded>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    val audioPlayer = VoicePlayerDelegate(roomActions).also { it.scope = viewModelScope }

    fun setRecordedFile(path: String) {
        stopPlayingAudio()
        state.update { it.copy(recordedFile = path) }
    }

    /** Plays the recording, or stops it when it is playing. */
    fun playOrStopAudio() {
        val path = state.value.recordedFile
        if (path.isEmpty()) return
        if (audioPlayer.uiState.value.playingUrl == path) audioPlayer.stop() else audioPlayer.play(path)
    }

    fun stopPlayingAudio() = audioPlayer.stop()

    fun save() {
        val path = state.value.recordedFile
        if (path.isEmpty() || state.value.loading) return
        viewModelScope.launch {
            state.update { it.copy(loading = true) }
            runCatching {
                val url = requireNotNull(mediaUploader.uploadAudio(UploadSource.AudioSource.Profile, File(path)))
                userRepository.updateProfile(voice = url, voiceLen = durationSeconds(path))
            }.onSuccess {
                events.send(VoiceUploaded)
            }.onFailure {
                AppLogger.error(it, "voice upload failed")
            }
            state.update { it.copy(loading = false) }
        }
    }

    private fun durationSeconds(path: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L).div(1000).toInt()
        } finally {
            retriever.release()
        }
    }
}

/** The voice upload screen: a title bar with Back, Record, Play/Stop once something is recorded, and Save. */
@Composable
fun VoiceUploadScreen(
    uiState: VoiceUploadUiState,
    playerState: VoicePlayerDelegate.UiState,
    onBack: () -> Unit,
    onRecord: () -> Unit,
    onPlay: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier?,
) {
    val recorded = uiState.recordedFile.isNotEmpty()
    Column((modifier ?: Modifier).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TopBar(stringResource(R.string.voice_upload_title), onBack)
        Text(stringResource(R.string.min_recording_sec_hint), color = Color.Gray)
        Text(stringResource(R.string.voice_upload_record), Modifier.clickable(onClick = onRecord).padding(12.dp), color = Cyan)
        if (recorded) {
            val playing = playerState.playingUrl == uiState.recordedFile
            Text(stringResource(if (playing) R.string.voice_upload_stop else R.string.voice_upload_play), Modifier.clickable(onClick = onPlay).padding(12.dp), color = Cyan)
        }
        val canSave = recorded && !uiState.loading
        Text(
            stringResource(R.string.save),
            Modifier.clickable(enabled = canSave, onClick = onSave).padding(12.dp),
            color = if (canSave) Cyan else Color.Gray,
        )
    }
}
