package unnamed

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.chat.room.ChatRoomOkEvent
import com.pk.feature.chat.room.ChatRoomUiEvent
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.SessionData
import com.pk.media_picker.model.ImageResult
import com.pk.data.network.socket.request.ExtraContentRequest
import java.io.File
import java.util.UUID
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The chat room's state: the peer, the session, its messages (oldest first) and the text being typed. */
data class ChatRoomUiState2(
    val userId: String,
    val sessionId: String?,
    val isOfficial: Boolean,
    val isLoading: Boolean = true,
    val isOffline: Boolean = false,
    val chatPartner: String = "",
    val chatPartnerAvatar: String = "",
    val messages: List<MessageData> = emptyList(),
    val input: String = "",
    val failedMessages: List<ScaffoldParams> = emptyList(),
    val floatingTip: String? = null,
    val error: String? = null,
    /** The shared voice player's last state (onVoicePlaying): a voice message plays while it names its clip. */
    val voicePlayState: RoomStateKey? = null,
    /** A picked photo is being uploaded and sent. */
    val isUploadingPhoto: Boolean = false,
    /** The input's voice mode: Record in place of the text field. */
    val isVoiceMode: Boolean = false,
    val isRecording: Boolean = false,
    /** The recorded clip not yet sent ("" for none) and its seconds. */
    val audioLocalPath: String = "",
    val audioLength: Long = 0L,
) {
    /** The header shows while the room has loaded. */
    val headerState: Boolean get() = !isLoading
}

/** The chat room's settings (none loaded beyond the flag yet). */
data class ChatRoomSettings(val isLoading: Boolean = false)

class ChatRoomSettingsHolder {
    val settings: StateFlow<ChatRoomSettings> = MutableStateFlow(ChatRoomSettings())
}

/**
 * The one-to-one chat room (ChatRoomFragment's view model; `ChatViewModel` there, a name the
 * account-deletion view model holds): opens the session with the peer (the one the local chats
 * hold, else a new one on the message socket), lists its messages from the server (SessionApi,
 * the newest page), adds the ones the socket pushes for it, and sends text on the message socket,
 * listing again once it is sent. A voice message tapped (its url on [audioEvents]) plays or stops
 * on the shared voice player, whose events the state follows. A picked or taken photo is uploaded
 * and sent as an image message; in voice mode the input records a clip with the activity's
 * recorder, which is uploaded and sent as an audio message.
 */
class DirectChatViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val socket: ChatMessageSocket,
    private val sessions: FeedRemoteSource,
    private val database: AppRoomDatabase,
    private val guilds: GuildRepository,
    private val player: RoomActions,
    private val mediaUploader: MediaUploader,
    private val audioRecorder: AudioRecorder,
    private val rooms: RoomDataRepository,
) : ViewModel() {
    private val args = ChatViewModelArgs(
        savedStateHandle.get<String>("userId").orEmpty(),
        savedStateHandle.get<String>("sessionId"),
        savedStateHandle.get<Boolean>("isOfficial") ?: false,
    )
    // The session list hands the peer's name (`senderName`); it shows until the messages name him.
    private val state = MutableStateFlow(
        ChatRoomUiState2(args.userId, args.sessionId, args.isOfficial, chatPartner = savedStateHandle.get<String>("senderName").orEmpty()),
    )
    val uiState: StateFlow<ChatRoomUiState2> = state.asStateFlow()
    val settingsHolder = ChatRoomSettingsHolder()

    private val events = Channel<ChatRoomUiEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()
    private val imageResults = Channel<ImageResult>(Channel.BUFFERED)
    val imageResultFlow = imageResults.receiveAsFlow()
    private val voiceEvents = Channel<VoicePlayerDelegateUiEvent>(Channel.BUFFERED)
    val voicePlayerDelegateUiEvent = voiceEvents.receiveAsFlow()
    /** The voice messages tapped, by their clip's url (ChatAudioClickAction sends them). */
    val audioEvents = Channel<String>(Channel.UNLIMITED)

    init {
        viewModelScope.launch { listenPushedMessages() }
        viewModelScope.launch { audioEvents.receiveAsFlow().collect { player.controller.togglePlayback(it) } }
        // DispatchCollector case 0: the player's events.
        viewModelScope.launch { player.controller.playbackEvents.collect(::onVoicePlaying) }
        // The recorder's own stop at its limit (60 s, or the file's size) ends this room's recording.
        viewModelScope.launch {
            audioRecorder.events.collect { event ->
                if (!state.value.isRecording) return@collect
                stopRecording()
                if (event != DrawingEvent.ERROR) voiceEvents.send(VoicePlayerDelegateUiEvent.ShowRecordingBeyond60S)
            }
        }
    }

    fun onVoicePlaying(playState: RoomStateKey) {
        AppLogger.debug("voice message state $playState")
        state.update { it.copy(voicePlayState = playState) }
    }

    /** The messages pushed on the message socket (its shared on/message/update flow) join the list of this room's session. */
    private suspend fun listenPushedMessages() {
        runCatching {
            socket.events.collect { message ->
                state.update { s ->
                    if (message.sessionId != s.sessionId || s.messages.any { it.messageId == message.messageId }) s
                    else s.copy(messages = s.messages + message)
                }
            }
        }.onFailure { AppLogger.warn(it, "chat room: no pushed messages") }
    }

    fun onScreenEnter(shouldBringUpGiftPanel: Boolean) {
        AppLogger.debug("chat room enter ${args.userId}, gift panel $shouldBringUpGiftPanel")
        reload(false)
    }

    fun reload(force: Boolean) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = it.messages.isEmpty() || force, error = null) }
            // The messages pushed while the page is read stay listed after it.
            val before = state.value.messages
            runCatching {
                val sessionId = state.value.sessionId ?: openSession()
                val page = sessions.fetchByKeyAndIndex(sessionId, "", PAGE_SIZE).orEmpty()
                val partnerMessage = page.firstOrNull { it.senderId == args.userId }
                val partner = partnerMessage?.senderName ?: state.value.chatPartner
                val avatar = partnerMessage?.senderAvatar ?: state.value.chatPartnerAvatar
                state.update { s ->
                    val pushed = s.messages.filter { m -> m !in before && page.none { it.messageId == m.messageId } }
                    s.copy(sessionId = sessionId, messages = page.reversed() + pushed, chatPartner = partner, chatPartnerAvatar = avatar, isLoading = false, isOffline = false)
                }
            }.onFailure(::fail)
        }
    }

    /** The session the local chats hold with the peer, else the one the message socket opens. */
    private suspend fun openSession(): String {
        val held = database.getStyleDao().getAll().firstOrNull { it.chatUserId == args.userId }
        if (held != null) {
            state.update { it.copy(chatPartner = held.senderName, chatPartnerAvatar = held.senderAvatar) }
            return held.sessionId
        }
        val opened = socket.processMessage(args.userId) as SessionData
        state.update { it.copy(chatPartner = opened.name, chatPartnerAvatar = opened.avatar) }
        return opened.sessionId
    }

    fun onInputChange(text: String) = state.update { it.copy(input = text) }

    fun sendText() {
        val text = state.value.input.trim()
        if (text.isEmpty()) return
        state.update { it.copy(input = "") }
        send(ScaffoldParams(UUID.randomUUID().toString(), text))
    }

    private fun send(message: ScaffoldParams) {
        viewModelScope.launch {
            runCatching {
                val sessionId = state.value.sessionId ?: openSession().also { id -> state.update { it.copy(sessionId = id) } }
                socket.sendTextMessage(message.clientId, message.content, sessionId, message.format, message.extraContent)
            }.onSuccess {
                state.update { it.copy(failedMessages = it.failedMessages - message) }
                events.send(ChatRoomUiEvent(listOf(ChatRoomOkEvent.AutoRefreshSessions(state.value.sessionId.orEmpty())), emptyList()))
                reload(false)
            }.onFailure {
                state.update { s -> s.copy(failedMessages = s.failedMessages - message + message) }
                // A send refused for the free-message limit opens the charge prompt; the message
                // stays listed with Retry.
                if (it is VoiceException && it.code == MSG_LIMIT_CODE) {
                    events.send(ChatRoomUiEvent(listOf(ChatRoomOkEvent.NavToMsgLimitPrompt), emptyList()))
                } else {
                    fail(it)
                }
            }
        }
    }

    fun onResend(payload: ScaffoldParams) = send(payload)

    /** The chats list is refreshed from its own screen; the room only logs that it changed. */
    fun autoRefreshSessions() = AppLogger.debug("sessions changed: ${state.value.sessionId}")

    fun showFloatingTip(tip: String? = null) = state.update { it.copy(floatingTip = tip) }

    fun defaultFailEvHandler(): Consumer<Throwable> = Consumer(::fail)

    private fun fail(error: Throwable) {
        AppLogger.error(error, "chat room")
        state.update { it.copy(isLoading = false, error = error.message ?: error.toString()) }
    }

    /** A gift_transaction link: the gift panel opens for the chat partner, as the input bar's Gift does. */
    fun sendGift() {
        AppLogger.info("gift panel asked for ${args.userId}")
        viewModelScope.launch { events.send(ChatRoomUiEvent(listOf(ChatRoomOkEvent.OpenGiftPanel), emptyList())) }
    }

    /** A recommend_game link: the recommended games page opens, as the Chat tab's game-task banner opens it. */
    fun onRecommendGameClick() {
        AppLogger.info("recommend game asked for ${args.userId}")
        viewModelScope.launch { events.send(ChatRoomUiEvent(listOf(ChatRoomOkEvent.NavToRecommendGame), emptyList())) }
    }

    /**
     * The invitee's answer to a guild invitation (ChatViewModel2's toggleAndEmit: loading while it
     * is sent, then the hint for the answer given); the messages are listed again to show its
     * state. A refusal shows the server's message.
     */
    fun replyGuildInviteInfo(invitationId: String, isAccept: Boolean) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            runCatching { guilds.replyGuildInvitation(invitationId, isAccept) }.onSuccess { answer ->
                state.update { it.copy(isLoading = false, error = if (answer.isSuccess()) null else answer.message) }
                if (answer.isSuccess()) {
                    val hint = if (isAccept) ChatRoomOkEvent.GuildAcceptHint else ChatRoomOkEvent.GuildRejectHint
                    events.send(ChatRoomUiEvent(listOf(hint), emptyList()))
                    reload(false)
                }
            }.onFailure(::fail)
        }
    }

    /**
     * The invitee declines a voice room invitation (StateUpdateCoroutine's reject: busy while it is
     * sent, rejectInvite by room and invitation); the messages are listed again to show its state.
     */
    fun rejectRoomInvitation(roomId: String, inviteId: String) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            runCatching { rooms.updateName(roomId, inviteId) }.onSuccess {
                state.update { it.copy(isLoading = false) }
                reload(false)
            }.onFailure(::fail)
        }
    }

    fun onImageSourceClick(source: ImageSource) {
        imageResults.trySend(ImageResult(source))
    }

    /**
     * A picked or taken photo (PhotoUploadCoroutine's chat-room upload): uploaded as a chat
     * message's image, its address then sent as an image message.
     */
    fun onImageResult(result: unnamed.ImageResult) {
        viewModelScope.launch {
            state.update { it.copy(isUploadingPhoto = true) }
            runCatching { requireNotNull(mediaUploader.uploadImage(UploadSource.ImageSource.ChatMessage, result.file)) }
                .onSuccess { url ->
                    AppLogger.debug("uploadPhotoToChatRoom url: $url")
                    send(ScaffoldParams(UUID.randomUUID().toString(), url, "image"))
                }.onFailure(::fail)
            state.update { it.copy(isUploadingPhoto = false) }
        }
    }

    /** The input switches between the text field and the voice recording. */
    fun toggleVoiceMode() {
        if (state.value.isRecording) stopRecording()
        state.update { it.copy(isVoiceMode = !it.isVoiceMode) }
    }

    private var recordingStartedAt = 0L

    /** Record starts a recording, Stop ends it (AudioRecordViewModel's onAudioRecordingClick). */
    fun onAudioRecordingClick() {
        AppLogger.debug("onAudioRecordingClick ${state.value.isRecording}")
        if (state.value.isRecording) {
            stopRecording()
            return
        }
        stopPlayingAudio()
        runCatching { audioRecorder.startRecording() }.onSuccess {
            recordingStartedAt = SystemClock.elapsedRealtime()
            state.update { it.copy(isRecording = true) }
        }.onFailure(::fail)
    }

    /** The recorder stops; its file waits to be sent or deleted. */
    private fun stopRecording() {
        val path = audioRecorder.stopRecording().orEmpty()
        // The recorder also puts the file on recordedFiles, which the chat room reads: taken off
        // it, so the record dialog's next wait does not get this clip.
        audioRecorder.recordedFiles.tryReceive()
        val seconds = (SystemClock.elapsedRealtime() - recordingStartedAt) / 1000
        state.update { it.copy(isRecording = false, audioLocalPath = path, audioLength = seconds) }
        AppLogger.debug("finishAudioRecording file path $path")
    }

    /** The recorded clip is dropped (ChatRoomWorker's executeDisposeSession): its file deleted. */
    fun disposeRecording() {
        val path = state.value.audioLocalPath
        state.update { it.copy(audioLocalPath = "", audioLength = 0L) }
        if (path.isNotEmpty()) viewModelScope.launch(Dispatchers.IO) { File(path).delete() }
    }

    /**
     * The recorded clip (ChatRoomWorker's uploadAudioToChatRoom): uploaded as a chat message's
     * audio, then sent as an audio message whose extra content carries its address and seconds.
     */
    fun sendVoice() {
        val path = state.value.audioLocalPath
        if (path.isEmpty()) return
        val length = state.value.audioLength.toInt()
        viewModelScope.launch {
            AppLogger.debug("uploadAudioToChatRoom")
            state.update { it.copy(isLoading = true) }
            runCatching { requireNotNull(mediaUploader.uploadAudio(UploadSource.AudioSource.ChatMessage, File(path))) }
                .onSuccess { link ->
                    state.update { it.copy(isLoading = false, audioLocalPath = "", audioLength = 0L) }
                    send(ScaffoldParams(UUID.randomUUID().toString(), link, "audio", ExtraContentRequest(link, length)))
                }.onFailure(::fail)
        }
    }

    /** A voice message's clip that plays is paused (the room stops). */
    fun stopPlayingAudio() {
        if (state.value.voicePlayState is NamedRoomState) viewModelScope.launch { player.controller.pause() }
    }

    /** A recording still running when the room pauses is stopped (its clip is kept). */
    fun onScreenPaused() {
        AppLogger.debug("chat room paused ${args.userId}")
        if (state.value.isRecording) stopRecording()
    }

    private companion object {
        const val PAGE_SIZE = 20

        /** The send's refusal code for a user past the free-message limit (this build's number). */
        const val MSG_LIMIT_CODE = 40040
    }
}
