package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.VoiceRoomMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The room create screen's view model (FragmentViewModelFactory case 18 builds it as
 * `VoiceRoomCreateViewModel`, a name the tree gives the skill step's view model: suffixed). The
 * fragment's arguments give the room type; the title comes from the form (TitleChanged), and
 * Confirm for a new room (RoomCreateTask) sends it through RoomDataRepository.createRoomConfig.
 */
class VoiceRoomCreateViewModel2(
    savedStateHandle: SavedStateHandle,
    private val roomRepository: RoomDataRepository,
    private val errors: ActionScope,
) : ViewModel() {
    private val roomType: NormalRoomType = savedStateHandle["roomType"] ?: NormalRoomType.NormalRoom

    /** In update mode (UpdateRoom), the room's settings that the form starts from. */
    private val roomSetting: RoomSetting? = savedStateHandle["roomSetting"]

    private val mutableState = MutableStateFlow(
        roomSetting?.let { RoomCreateUiState(title = it.title, topicId = it.topic, announcement = it.announce, mode = it.mode, roomId = it.roomId) }
            ?: RoomCreateUiState()
    )
    val uiState = mutableState.asStateFlow()

    private val events = Channel<VoiceRoomCreateEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    fun onRoomTitleChanged(title: String) {
        AppLogger.debug("onRoomTitleChanged $title")
        mutableState.update { it.copy(title = title) }
    }

    fun onRoomTopicChanged(topicId: String) {
        mutableState.update { it.copy(topicId = topicId) }
    }

    fun onAnnouncementChanged(announcement: String) {
        mutableState.update { it.copy(announcement = announcement) }
    }

    /** RoomModeClick (LambdaDispatcher5 case 15): the room's mode picked on the form. */
    fun onRoomModeClick(mode: VoiceRoomMode) {
        AppLogger.debug("onRoomModeClick: $mode")
        mutableState.update { it.copy(mode = mode) }
    }

    /**
     * Creates the room with the typed title and the picked topic (the other settings at their defaults: multi-seat
     * mode, no announcement, cover or background). A blank title, or a request already
     * under way, sends nothing.
     */
    fun createRoom() {
        val state = uiState.value
        if (state.title.isBlank() || state.isLoading) return
        // ConfirmClick: an update of an existing room runs the update task instead (RoomUpdateTask).
        if (roomType == NormalRoomType.UpdateRoom) return updateRoom(state)
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            try {
                val room = roomRepository.createRoomConfig(
                    title = state.title.trim(), topic = state.topicId, announce = "", roomMode = VoiceRoomMode.MultiMode,
                    isHostTagEnabled = false, cover = "", customBg = null,
                    isPrivate = roomType == NormalRoomType.PrivateRoom, password = null,
                    isGuardianSeatEnabled = null, isNobleSeatEnabled = null,
                )
                events.send(RoomCreatedEvent(room.roomId))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                events.send(ServerResponseError52(errors.mapError(t)))
            } finally {
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * RoomUpdateTask (no file): saves the form on the room (RoomDataRepository.saveRoomMode) and
     * closes the form; the settings not on the form keep the room's (its host tag) or are sent
     * empty (no new cover or background; privacy, password and seat options unchanged). A refusal
     * shows its message.
     */
    private fun updateRoom(state: RoomCreateUiState) {
        val setting = roomSetting ?: return
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            try {
                roomRepository.saveRoomMode(
                    setting.roomId, state.title.trim(), state.topicId, state.announcement.trim(), state.mode,
                    setting.isHostTagEnabled, null, null, null, null, null, null,
                )
                events.send(CloseDialogEvent)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                events.send(ServerResponseError52(errors.mapError(t)))
            } finally {
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }
}
