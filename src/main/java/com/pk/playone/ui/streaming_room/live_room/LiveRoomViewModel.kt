package com.pk.playone.ui.streaming_room.live_room

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.FinishLiveRoomLuckyDrawEventRequest
import com.pk.data.network.request.JoinLiveRoomRequest
import com.pk.data.network.request.LiveRoomSettingUpdateRequest
import com.pk.data.network.request.SendGiftInLiveRoomRequest
import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.response.LiveRoomResolutionData
import com.pk.data.network.response.RoomMessageData
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import player.PlayerStats
import socket.LiveSocketManager
import timber.log.Timber
import unnamed.ApiException
import unnamed.AuthStateHolder
import unnamed.LiveRoomApi
import unnamed.SignedInState

/**
 * A video live room watched by the user: joins the room (its streams and chat token), follows the
 * room's socket (room info, the others' bullet comments, the room's end) and sends the user's
 * comments, which also queue up as danmaku over the video. It also keeps the room's lucky draw (a
 * viewer joins it by sending its gift; its streamer draws it at once), the room's notice (its
 * streamer edits it) and, for the streamer, the users the room bans; the room's fragments (draw,
 * result, notice board, member list) read and act on this view model.
 */
class LiveRoomViewModel(
    private var roomId: String,
    private var source: String,
    private val liveRoomApi: LiveRoomApi,
    private val liveSocketManager: LiveSocketManager,
    private val authStateHolder: AuthStateHolder,
) : ViewModel() {

    /** Builds the view model of one room (the activity's ViewModelFactory calls it). */
    fun interface Factory {
        fun create(roomId: String, source: String): LiveRoomViewModel
    }

    private val mutableState = MutableStateFlow(LiveRoomUiState(roomId))
    val uiState: StateFlow<LiveRoomUiState> = mutableState

    private val events = Channel<LiveRoomUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<LiveRoomUiEvent> = events.receiveAsFlow()

    /** Comments waiting to be shown as danmaku, oldest first. */
    private val danmakuQueue = ArrayDeque<String>()

    private var roomJob: Job? = null

    init {
        roomJob = viewModelScope.launch { enterRoom() }
    }

    private suspend fun enterRoom() {
        mutableState.update { it.copy(isLoading = true, isFailed = false) }
        Timber.d("join live room $roomId from $source")
        val join = try {
            liveRoomApi.joinLiveRoom(JoinLiveRoomRequest(roomId)).data
        } catch (e: ApiException) {
            mutableState.update { it.copy(isLoading = false, isFailed = true) }
            val message = e.message.orEmpty()
            events.send(if (e.code == LiveRoomApi.LIVE_FINISHED) LiveRoomUiEvent.LiveFinished(message) else LiveRoomUiEvent.ConnectionError(message))
            return
        } catch (e: retrofit2.HttpException) {
            mutableState.update { it.copy(isLoading = false, isFailed = true) }
            events.send(LiveRoomUiEvent.ServerUnavailable)
            return
        } catch (e: IOException) {
            mutableState.update { it.copy(isLoading = false, isFailed = true) }
            events.send(LiveRoomUiEvent.NetworkUnavailable)
            return
        }
        val resolution = join.resolutionList.firstOrNull { it.isDefault } ?: join.resolutionList.firstOrNull()
        mutableState.update {
            it.copy(
                isLoading = false,
                playerId = join.ownerUserId,
                resolutions = join.resolutionList,
                resolution = resolution,
                streamUrl = resolution?.url.orEmpty(),
                cdnType = join.cdnType,
                isLoggedIn = authStateHolder.authState.value is SignedInState,
                isOwner = join.ownerUserId == authStateHolder.currentAuthData()?.userId,
            )
        }
        liveSocketManager.enterRoom(join.token)
        coroutineScope {
            launch {
                liveSocketManager.roomDetailFlow().collect { detail ->
                    mutableState.update {
                        it.copy(
                            title = detail.title,
                            ownerName = detail.owner.nickname,
                            ownerAvatar = detail.owner.avatar,
                            memberCount = detail.activeMembers,
                            isChatBlocked = detail.isChatBlocked,
                            topic = detail.topic,
                            announcement = detail.announcement,
                            cover = detail.cover,
                        )
                    }
                }
            }
            launch { liveSocketManager.messageFlow().collect { addMessage(it) } }
            loadLuckyDraw()
            launch {
                liveSocketManager.luckyDrawFlow().collect { drawn ->
                    loadLuckyDraw()
                    // The streamer who drew it has their result shown by the draw itself (LuckyDrawFinished).
                    if (drawn && !mutableState.value.isOwner) events.send(LiveRoomUiEvent.ShowLuckyDrawResult(roomId))
                }
            }
            launch {
                liveSocketManager.roomClosedFlow().collect {
                    events.send(LiveRoomUiEvent.PausePlayer)
                    events.send(LiveRoomUiEvent.StreamEnded)
                }
            }
        }
    }

    private fun addMessage(message: RoomMessageData) {
        mutableState.update { it.copy(messages = it.messages + message) }
        danmakuQueue.addLast(message.content)
        events.trySend(LiveRoomUiEvent.ScrollToLatest)
    }

    /** Sends a bullet comment: a blank one is refused, as is any while the room has banned the user's chat. */
    fun sendMessage(content: String) {
        if (content.isBlank()) {
            events.trySend(LiveRoomUiEvent.EmptyMessage)
            return
        }
        if (mutableState.value.isChatBlocked) {
            events.trySend(LiveRoomUiEvent.Blocked)
            return
        }
        viewModelScope.launch {
            try {
                addMessage(liveSocketManager.sendComment(content.trim()))
            } catch (e: ApiException) {
                events.send(LiveRoomUiEvent.ShowMessage(e.message.orEmpty()))
            } catch (e: Exception) {
                Timber.w(e, "bullet comment not sent")
                events.send(LiveRoomUiEvent.NetworkUnavailable)
            }
        }
    }

    fun retry() {
        roomJob?.cancel()
        roomJob = viewModelScope.launch { enterRoom() }
    }

    /** Plays the stream of [resolution]. */
    fun selectResolution(resolution: LiveRoomResolutionData) {
        mutableState.update { it.copy(resolution = resolution, streamUrl = resolution.url) }
    }

    fun toggleDanmaku() {
        mutableState.update { it.copy(isDanmakuEnabled = !it.isDanmakuEnabled) }
    }

    /** Goes over to another room on this screen: the room before is left, the new one joined. */
    fun switchRoom(roomId: String, source: String) {
        roomJob?.cancel()
        this.roomId = roomId
        this.source = source
        danmakuQueue.clear()
        mutableState.value = LiveRoomUiState(roomId, orientation = mutableState.value.orientation)
        roomJob = viewModelScope.launch {
            liveSocketManager.exitRoom()
            enterRoom()
        }
    }

    fun updateOrientation(orientation: Int) {
        mutableState.update { it.copy(orientation = orientation) }
    }

    /** The danmaku start again from the comments sent from now on: those queued while the screen was away are dropped. */
    fun startDanmaku() {
        danmakuQueue.clear()
    }

    /** The next comment to show as danmaku, or null when none waits or danmaku are off. */
    fun pollDanmaku(): String? = if (mutableState.value.isDanmakuEnabled) danmakuQueue.removeFirstOrNull() else null

    /** A guest: not signed in. */
    fun isGuest(): Boolean = authStateHolder.authState.value !is SignedInState

    /** Reads the room's lucky draw again (none when the room has none). */
    fun loadLuckyDraw() {
        val id = roomId
        viewModelScope.launch {
            request { liveRoomApi.getLuckyDraw(id) }?.let { response -> if (id == roomId) mutableState.update { it.copy(luckyDraw = response.data) } }
        }
    }

    /** Reads the room's last drawn lucky draw with its winners. */
    fun loadLuckyDrawRecord() {
        viewModelScope.launch {
            request { liveRoomApi.getLuckyDrawRecord(roomId).data }?.let { record -> mutableState.update { it.copy(luckyDrawRecord = record) } }
        }
    }

    /**
     * Sends one gift of [giftId] to the room's streamer (the lucky draw's gift joins the draw); a
     * short balance is told as BalanceNotEnough, which offers the charge.
     */
    fun sendGift(giftId: Long) {
        viewModelScope.launch {
            request { liveRoomApi.sendGift(SendGiftInLiveRoomRequest(roomId, giftId, 1, null)) } ?: return@launch
            loadLuckyDraw()
        }
    }

    /** The streamer draws the running draw [lotteryId] at once; then it closes and its result shows. */
    fun drawImmediately(lotteryId: Int) {
        viewModelScope.launch {
            request { liveRoomApi.finishLuckyDraw(FinishLiveRoomLuckyDrawEventRequest(lotteryId)) } ?: return@launch
            loadLuckyDraw()
            events.send(LiveRoomUiEvent.LuckyDrawFinished(roomId))
        }
    }

    /** The streamer sets the room's notice; its title, topic and cover stay as they are. */
    fun updateNotice(notice: String) {
        val state = mutableState.value
        viewModelScope.launch {
            request { liveRoomApi.updateSetting(roomId, LiveRoomSettingUpdateRequest(state.title, state.topic, notice, state.cover)) } ?: return@launch
            mutableState.update { it.copy(announcement = notice) }
        }
    }

    /** Reads the users the room keeps out and those it mutes (the streamer's list). */
    fun loadBannedUsers() {
        viewModelScope.launch {
            val room = request { liveRoomApi.getBannedUsers(roomId, BAN_ROOM).data } ?: return@launch
            val chat = request { liveRoomApi.getBannedUsers(roomId, BAN_CHAT).data } ?: return@launch
            mutableState.update { it.copy(roomBannedUsers = room, chatBannedUsers = chat) }
        }
    }

    /** Lifts [userId]'s ban of [type] ([BAN_ROOM] or [BAN_CHAT]), then reads the lists again. */
    fun unbanUser(type: String, userId: String) {
        viewModelScope.launch {
            request { liveRoomApi.unbanUser(roomId, type, UserIdRequest(userId)) } ?: return@launch
            loadBannedUsers()
        }
    }

    /** Runs a call of the room; a refusal is told (a short balance as BalanceNotEnough) and gives null. */
    private suspend fun <T> request(call: suspend () -> T): T? = try {
        call()
    } catch (e: ApiException) {
        events.send(if (e.code == LiveRoomApi.BALANCE_NOT_ENOUGH) LiveRoomUiEvent.BalanceNotEnough else LiveRoomUiEvent.ShowMessage(e.message.orEmpty()))
        null
    } catch (e: retrofit2.HttpException) {
        events.send(LiveRoomUiEvent.ServerUnavailable)
        null
    } catch (e: IOException) {
        events.send(LiveRoomUiEvent.NetworkUnavailable)
        null
    }

    fun reportPlayerStats(stats: PlayerStats, url: String) {
        Timber.d("player stats $stats for $url")
    }

    companion object {
        /** The bans of a live room: kept out of the room, or muted in its chat (this build's wire words). */
        const val BAN_ROOM = "room"
        const val BAN_CHAT = "chat"
    }

    override fun onCleared() {
        // Left on the process's scope, so the exit is sent after this view model is gone; the
        // room's service stops on it.
        ProcessLifecycleOwner.get().lifecycleScope.launch { liveSocketManager.exitRoom() }
    }
}
