package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.CreateSkillRequest
import com.pk.model.LevelData
import com.pk.model.SimpleSkillData
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the skill application tells its screen once. */
sealed interface SkillApplyStepEvent

/** A failed upload or application, with the text to show. */
data class SkillApplyStepError(val message: String) : SkillApplyStepEvent

/** The application was sent: the apply flow closes (`X(-1, 1, null)`, the whole back stack). */
data object SkillApplyStepRecording : SkillApplyStepEvent

/**
 * The skill application's state: [step] of the three (1 the level, 2 the photo, 3 the voice and
 * description), the skill's [levels] with the chosen [levelIndex] (-1 none), the uploaded
 * [photoUrl], the recording's local [recordingPath] and its uploaded [audioUrl].
 */
data class SkillApplyState(
    val loading: Boolean = false,
    val step: Int = 1,
    val levels: List<LevelData> = emptyList(),
    val levelIndex: Int = -1,
    val photoUrl: String = "",
    val recordingPath: String = "",
    val audioUrl: String = "",
)

/**
 * The skill application (SkillApplyStepFragment; `SkillApplyViewModel` in the hand-lowered screen,
 * ComponentProvider 181): the skill comes from the fragment's arguments (`skillData`), its levels
 * from the skill or else the skill API; the photo and the voice are uploaded as skill media
 * ([MediaUploader]); the recorder's files ([AudioRecorder.recordedFiles]) come with how long the
 * recording ran; [submit] sends the application (POST /api/skill/v1/user_skill/me).
 */
class SkillPresenter(
    savedStateHandle: SavedStateHandle,
    private val skillApi: SkillApi,
    private val mediaUploader: MediaUploader,
    private val audioRecorder: AudioRecorder,
    private val userRepository: UserRepository,
) : ViewModel() {
    val skillData: SimpleSkillData = requireNotNull(savedStateHandle.get<SimpleSkillData>("skillData"))

    private val mutableState = MutableStateFlow(SkillApplyState(levels = skillData.levels.orEmpty()))
    val uiState: StateFlow<SkillApplyState> get() = mutableState

    /** The description typed on the last step. */
    val description = androidx.compose.foundation.text.input.TextFieldState()

    private val events = Channel<SkillApplyStepEvent>(Channel.BUFFERED)
    val uiEvent: Flow<SkillApplyStepEvent> = events.receiveAsFlow()

    private val recordings = Channel<Pair<Int, String>>(Channel.BUFFERED)

    /** Each finished recording: the seconds it ran and its file. */
    val recordingResults: Flow<Pair<Int, String>> = recordings.receiveAsFlow()

    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        AppLogger.error(error, "skill apply error")
        mutableState.update { it.copy(loading = false) }
        events.trySend(SkillApplyStepError(error.message ?: error.toString()))
    }

    init {
        if (mutableState.value.levels.isEmpty()) viewModelScope.launch(exceptionHandler) { loadLevels() }
        viewModelScope.launch { collectRecordings() }
    }

    private suspend fun loadLevels() {
        val levels = skillApi.getSkillLevels(requireNotNull(skillData.id)).data.map { it.toLevelData() }
        mutableState.update { it.copy(levels = levels) }
    }

    /** The recorder's files, each with the seconds between the recorder starting and stopping. */
    private suspend fun collectRecordings() {
        var startedAt = 0L
        viewModelScope.launch { audioRecorder.isRecording.collect { if (it) startedAt = System.currentTimeMillis() } }
        for (path in audioRecorder.recordedFiles) {
            recordings.send(((System.currentTimeMillis() - startedAt) / 1000).toInt() to path)
        }
    }

    fun selectLevel(index: Int) {
        mutableState.update { it.copy(levelIndex = index) }
    }

    /** A picked or taken photo: uploaded at once, its URL kept. */
    fun onPhotoPicked(file: File) {
        viewModelScope.launch(exceptionHandler) {
            mutableState.update { it.copy(loading = true) }
            val url = requireNotNull(mediaUploader.uploadImage(UploadSource.ImageSource.Skill, file))
            mutableState.update { it.copy(loading = false, photoUrl = url) }
        }
    }

    /** A new recording (an empty path clears it); it is uploaded when the application is sent. */
    fun updateRecordingPath(value: String) {
        mutableState.update { it.copy(recordingPath = value, audioUrl = "") }
    }

    fun toStep(step: Int) {
        mutableState.update { it.copy(step = step) }
    }

    /** Uploads the recording if it is not yet, then sends the application. */
    fun submit() {
        viewModelScope.launch(exceptionHandler) {
            mutableState.update { it.copy(loading = true) }
            var state = mutableState.value
            if (state.audioUrl.isEmpty()) {
                val url = requireNotNull(mediaUploader.uploadAudio(UploadSource.AudioSource.Skill, File(state.recordingPath)))
                mutableState.update { it.copy(audioUrl = url) }
                state = mutableState.value
            }
            val level = state.levels[state.levelIndex]
            val request = CreateSkillRequest(
                requireNotNull(skillData.id), requireNotNull(level.id), description.text.toString(), state.photoUrl, state.audioUrl,
            )
            AppLogger.debug("apply skill :$request")
            val result = skillApi.saveUserSkill(request)
            mutableState.update { it.copy(loading = false) }
            if (result.isSuccess()) {
                userRepository.refresh()
                events.send(SkillApplyStepRecording)
            } else {
                events.send(SkillApplyStepError(result.message))
            }
        }
    }
}
