package com.pk.playone.ui.streamer_vtuber.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.LiveRoomSettingUpdateRequest
import com.pk.data.network.response.LiveRoomMetaData
import com.pk.data.serialize.LiveState
import com.pk.data.serialize.VTuberBackground
import com.pk.domain.LiveRoomCover
import com.pk.playone.ui.streamer_vtuber.domain.VTuberLiveRoomMeta
import com.pk.playone.ui.streamer_vtuber.presentation.setup.model.LiveRoomSettings
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiException
import unnamed.AppLogger
import unnamed.AuthStateHolder
import unnamed.LiveRoomApi

/** The console's screens: its room loading, the console itself, or the room that could not be read. */
enum class StreamerScreen { Loading, Console, Failed }

/**
 * The streamer console's state: the signed-in streamer, their room ([room], null until read), its
 * background (the status bar follows it), the room's settings as last saved, the message of a
 * failed read or save, and the activity's overlay state (whether the announcement overlay may show
 * over the top fragment, and whether no fragment is shown).
 */
data class StreamerUiState(
    val screen: StreamerScreen = StreamerScreen.Loading,
    val streamerId: String = "",
    val room: VTuberLiveRoomMeta? = null,
    val background: VTuberBackground = VTuberBackground.Dark,
    val settings: LiveRoomSettings = LiveRoomSettings.empty(),
    val message: String = "",
    val allowOverlay: Boolean = true,
    val noFragments: Boolean = true,
)

/**
 * The streamer console's view model: it reads the signed-in streamer's own live
 * room through the live room API, and saves the room's title, topic and notice (LiveRoomSettings)
 * as the room's setting, the cover unchanged.
 */
class StreamerViewModel(
    private val liveRoomApi: LiveRoomApi,
    private val authStateHolder: AuthStateHolder,
) : ViewModel() {

    private val mutableState = MutableStateFlow(StreamerUiState(streamerId = authStateHolder.currentAuthData()?.userId.orEmpty()))
    val uiState: StateFlow<StreamerUiState> = mutableState

    init {
        load()
    }

    /** Reads the streamer's room; a refusal or a failed connection shows the Failed screen with its message. */
    fun load() {
        mutableState.update { it.copy(screen = StreamerScreen.Loading, message = "") }
        viewModelScope.launch {
            val room = try {
                liveRoomApi.getStreamerRoom().data.toMeta()
            } catch (e: IOException) {
                // ApiException is an IOException: the server's message, else the connection's.
                AppLogger.warn(e)
                mutableState.update { it.copy(screen = StreamerScreen.Failed, message = e.message.orEmpty()) }
                return@launch
            } catch (e: retrofit2.HttpException) {
                AppLogger.warn(e)
                mutableState.update { it.copy(screen = StreamerScreen.Failed, message = e.message()) }
                return@launch
            }
            mutableState.update {
                it.copy(
                    screen = StreamerScreen.Console,
                    room = room,
                    background = room.vTuberBackground,
                    settings = LiveRoomSettings(room.title, room.topic, room.announce, room.liveRoomCover),
                )
            }
        }
    }

    /** Saves the room's title, topic and notice; the cover stays. The room's state follows once the server takes it. */
    fun saveSettings(title: String, topic: String, announcement: String) {
        val room = mutableState.value.room ?: return
        val settings = mutableState.value.settings.copy(title = title, topic = topic, announcement = announcement)
        viewModelScope.launch {
            try {
                liveRoomApi.updateSetting(room.roomId, LiveRoomSettingUpdateRequest(title, topic, announcement, settings.liveRoomCover.url))
            } catch (e: ApiException) {
                mutableState.update { it.copy(message = e.message.orEmpty()) }
                return@launch
            } catch (e: IOException) {
                mutableState.update { it.copy(message = e.message.orEmpty()) }
                return@launch
            } catch (e: retrofit2.HttpException) {
                AppLogger.warn(e)
                mutableState.update { it.copy(message = e.message()) }
                return@launch
            }
            mutableState.update {
                it.copy(settings = settings, room = room.copy(title = title, topic = topic, announce = announcement), message = "")
            }
        }
    }

    /** The VTuber tracker's errors are logged, one line each. */
    fun handleStreamerVtuberErrorStats(error: Throwable) {
        AppLogger.warn(error, "vtuber tracker error")
    }

    fun setAllowOverlay(allowOverlay: Boolean) = mutableState.update { it.copy(allowOverlay = allowOverlay) }

    fun setNoFragments(noFragments: Boolean) = mutableState.update { it.copy(noFragments = noFragments) }

    /**
     * The room as the console keeps it: an absent field reads empty, an absent state as not live
     * yet, an absent background as Dark (its first value), and the cover with its lock.
     */
    private fun LiveRoomMetaData.toMeta() = VTuberLiveRoomMeta(
        roomId = id.orEmpty(),
        title = title.orEmpty(),
        topic = topic.orEmpty(),
        announce = announce.orEmpty(),
        pushUrl = pushUrl.orEmpty(),
        state = state ?: LiveState.LIVE_YET,
        type = type,
        virtualIdentity = virtualIdentity ?: 0,
        socketToken = token.orEmpty(),
        vTuberBackground = vTuberBackground ?: VTuberBackground.Dark,
        liveRoomCover = LiveRoomCover(cover.orEmpty(), isCoverLocked ?: false),
    )
}
