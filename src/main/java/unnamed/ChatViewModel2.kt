/*
 * Backs a chat screen by keeping one VoteUiState in a MutableStateFlow, exposed read-only, and a
 * buffered channel of one-shot UI effects. Construction seeds that state from the constructor
 * flags and starts a fixed set of tasks in viewModelScope, some of them only for a full chat.
 * Public methods do one of three things: replace the state atomically with update and copy, send
 * an effect with trySend, or launch work under an error handler. A send moves messageSendState
 * from SENDING to SUCCESS or RETRY, and a successful send also steps the timeout countdown.
 * onCleared hands its final work to notifier, because viewModelScope is cancelled when the view
 * model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.ReviewStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class ChatViewModel2(
    private val userId: String,
    sessionId: String,
    isOfficial: Boolean,
    isBlocked: Boolean,
    isPrecheckPassed: Boolean?,
    private val sessionRepository: FeedViewModel,
    private val userRepository: UserRepository,
    private val dataSource: DataSource,
    private val profileLoader: ProfileLoader,
    private val dispatchers: AppCoroutineDispatchers,
    private val audioRecorder: AudioRecorder,
    private val audioRecorderSource: MessageRepository,
    private val messageStore: MessageStore,
    private val chatGiftLoader: ChatSessionMapper,
    private val orderSync: OrderSync,
    private val notifier: CoroutineScope3,
    private val gachaLogTag: GachaLogTag,
    private val cannedMessageRepository: CannedMessageRepository,
    private val configRepository: ConfigRepository2,
    private val snapshotRepository: SnapshotRepository,
    private val rankingRepository: RankingRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val configRepository2: ConfigRepository,
    private val skillRepository: SkillRepository,
    private val mediaUploader: MediaUploader,
    private val playRepository: PlayRepository,
    private val chatConfig: ChatConfig,
    private val chatTracker: ChatTracker,
    private val eventDelegate: ChatEventDelegate,
) : ViewModel(), ChatEventSource by eventDelegate {
    /**
     * onCleared cancels every job in this list and then empties it.
     */
    private val pendingJobs = mutableListOf<Job>()
    private var chatSettings = Job()
    
    /**
     * The initial state is built from positional arguments. The socket starts IDLE, the send state
     * SUCCESS, the timeout TimeoutNone and the score 0.0F. Official chats get FixedPlayback and
     * the rest get ToggledPlayback(false). chatFlagState.value is read once here, so later changes
     * to it do not reach this initial value.
     */
    private val _uiState = MutableStateFlow(
        VoteUiState(
            userId,
            null,
            isOfficial,
            isPrecheckPassed,
            sessionId,
            SocketState.IDLE,
            MessageSendState.SUCCESS,
            isBlocked,
            false,
            null,
            false,
            0L,
            0L,
            "",
            emptyList(),
            emptyList(),
            false,
            false,
            null,
            TimeoutNone,
            false,
            ComposerState.initial,
            null,
            emptyList(),
            chatFlagState.value,
            if (isOfficial) FixedPlayback else ToggledPlayback(false),
            0.0F,
            SendGuard(),
            0L,
            0L,
            false
        )
    )
    val uiStateFlow: StateFlow<VoteUiState> = _uiState.asStateFlow()
    /**
     * A BUFFERED channel means trySend returns a failure instead of suspending when the buffer is
     * full, and that effect is dropped. receiveAsFlow hands each effect to only one collector.
     */
    private val _effectFlow = Channel<UiEffect>(Channel.BUFFERED)
    val effectFlow = _effectFlow.receiveAsFlow()
    
    private val _pendingRatingState = MutableStateFlow<PendingRating?>(null)
    val pendingRatingFlow = _pendingRatingState.asStateFlow()
    
    val processedIds = mutableSetOf<String>()
    
    private val _draftMessageState = MutableStateFlow<String?>(null)
    /**
     * This is derived from _draftMessageState and kept alive in viewModelScope, so it stops when
     * the view model is cleared.
     */
    val stateFlow = stateInScope(
        mapLatestFlow(StateSourceFlow(_draftMessageState, 6), LatestTransform(null, this, 5)),
        viewModelScope
    )
    
    /**
     * These are used as coroutine context elements. acceptOrder uses orderDispatcher, and
     * loadOrderDetail uses messageDispatcher.
     */
    private val orderDispatcher = ErrorHandler(this, 4)
    val messageDispatcher = ErrorHandler(this, 5)
    
    init {
        AppLogger.debug("chat with userId: $userId, sessionId: $sessionId isOfficial: $isOfficial")
        attachEventSource(this, viewModelScope)
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 6))
        // isFullChat is checked once, against the initial state, so a later change to it does not
        // start these three tasks.
        if (_uiState.value.isFullChat) {
            launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 7))
            launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 8))
            launchWithContext(viewModelScope, defaultLaunchContext, ChatFlowTask(this, null, 1))
        }
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 10))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 11))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 12))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 13))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 14))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 0))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatObserveTask(this, null))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 1))
        launchWithContext(viewModelScope, defaultLaunchContext, ViewModelTask(this, null, 5))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 2))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 3))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 4))
        launchWithContext(viewModelScope, defaultLaunchContext, ChatTask(this, null, 5))
    }
    
    fun acceptOrder(id: Long) {
        AppLogger.info("acceptOrder $id")
        viewModelScope.launch(orderDispatcher, block = AcceptOrderTask(this, id, null, 0))
    }
    
    fun startSession() {
        eventDelegate.start()
    }
    
    /**
     * viewModelScope is already being cancelled here, so anything that must still run goes to
     * notifier instead.
     */
    override fun onCleared() {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
        
        // A non-null draft is passed on for handling after the screen goes away. A null draft is
        // skipped.
        val draft = _draftMessageState.value
        if (draft != null) {
            launchDetached(notifier, DraftMessageTask(draft, this, null))
        }
        
        launchDetached(notifier, ChatTask(this, null, 22))
    }
    
    suspend fun combineUiModelWithPlayerState(uiModel: ChatUiModel, playerState: PlayerState): ChatUiModel {
        // Anything that is not an audio or welcome_audio message comes back unchanged, with no
        // user lookup. For audio, the current user's id picks the variant, and an
        // IllegalStateException is thrown when there is no current user.
        if (uiModel !is MessageUiModel) return uiModel
        if (uiModel.message.type != "audio" && uiModel.message.type != "welcome_audio") return uiModel
        val userMeId = userRepository.userMeStore.getUserMe()?.userId
            ?: error("combineUiModelWithPlayerState but userMe == null")
        return if (uiModel.message.senderId == userMeId) {
            MyAudioUiModel(uiModel.message, playerState)
        } else {
            OtherAudioUiModel(uiModel.message, playerState)
        }
    }
    
    suspend fun loadScore() {
        val scoreData = sessionRepository.fetchScore(userId)
        // A null result from fetchScore stores 0.0F, not null.
        _uiState.update { it.copy(score = scoreData?.score ?: 0.0F) }
    }
    
    suspend fun validateAndSend(text: String, userProfile: UserProfile) {
        val allowed = audioRecorderSource.validate(text, userProfile)
        // The validation result is computed first and then passed into the launched task along
        // with the same text and profile.
        launchWithContext(viewModelScope, defaultLaunchContext, SendCheckTask(allowed, this, text, userProfile, null, 1))
    }
    
    // Gives the precheck up to two seconds to arrive before reading it.
    suspend fun isCallConnected(): Boolean {
        // The result is discarded. Timing out simply returns null after 2000 ms and falls through
        // to reading the flag.
        withTimeoutOrNull(2000L.milliseconds, ChatTask(this, null))
        // A null precheck, meaning not known yet, counts as false.
        return _uiState.value.isPrecheckPassed == true
    }
    
    fun setPlaybackState(state: PlaybackState) {
        _uiState.update { it.copy(playbackState = state) }
    }
    
    fun setAudioEnabled(enabled: Boolean) {
        // This replaces whatever playback state was set, including FixedPlayback for official
        // chats.
        _uiState.update { it.copy(playbackState = ToggledPlayback(enabled)) }
    }
    
    fun checkSocketReady() {
        // The socket check comes first. If the socket is not READY, only SocketNotReady is sent
        // and the blocked flag is never looked at.
        if (_uiState.value.connectionStatus != SocketState.READY) {
            AppLogger.warn("socket not ready")
            _effectFlow.trySend(SocketNotReady)
            return
        }
        if (_uiState.value.isBlocked) {
            _effectFlow.trySend(BlockedNotice)
        }
    }
    
    suspend fun loadSessionData(): SessionData {
        val result = sessionRepository.fetchSessionData(userId)
        // Only sessionId is copied into the state. The whole result goes back to the caller.
        _uiState.update { it.copy(sessionId = result.sessionId) }
        AppLogger.debug("sessionData $result")
        return result
    }
    
    fun loadOrderDetail() {
        viewModelScope.launch(messageDispatcher, block = DraftMessageTask(this, null))
    }
    
    suspend fun fetchHistory(): OrderProgressData? {
        // A missing order gives null. A present order with a null userId throws
        // IllegalArgumentException from requireNotNull.
        val data = orderSync.fetchOrder(userId) ?: return null
        return OrderProgressData(
            orderId = data.orderId,
            quantity = data.quantity,
            price = data.price,
            skillInfo = data.skill,
            orderState = data.status.value,
            hasTip = data.reviewStatus == ReviewStatus.USER_COMMENTED,
            hostId = requireNotNull(data.userId)
        )
    }
    
    suspend fun sendChatMessage(
        targetId: String,
        messageId: String,
        content: String,
        messageType: String,
        payload: MessagePayload
    ) {
        AppLogger.debug("internalSendMessage content=$content")
        // Any exception from the guard check, the local save or the network send is caught here.
        // The message is marked failed and the state set to RETRY, and getOrThrow then rethrows
        // the exception to the caller.
        runCatching {
            checkSendAllowed(_uiState.value.sendGuard)
            _uiState.update { it.copy(messageSendState = MessageSendState.SENDING) }
            // The message is saved locally before it is sent, so the failure path can mark that
            // stored message failed by messageId.
            audioRecorderSource.saveOutgoingMessage(targetId, messageId, content, messageType, payload)
            sessionRepository.sendMessage(targetId, messageId, content, messageType, payload)
            _uiState.update { it.copy(messageSendState = MessageSendState.SUCCESS) }
            // The countdown only advances after a successful send.
            decrementCountdown()
        }.onFailure { e ->
            AppLogger.error(e, "error sending message")
            audioRecorderSource.updateMessageStateToFailed(messageId)
            _uiState.update { it.copy(messageSendState = MessageSendState.RETRY) }
        }.getOrThrow()
    }
    
    fun openCaseDetail(caseId: Long) {
        AppLogger.info("onCaseDetailClick $caseId")
        // The error handler gets the same id and a variant number, so a failure can be traced back
        // to the case that was clicked.
        viewModelScope.launch(OrderErrorHandler(caseId, this, 0), block = OrderDetailTask(this, caseId, null, 1))
    }
    
    fun openOrderDetail(orderId: Long) {
        AppLogger.info("onOrderDetailClick $orderId")
        viewModelScope.launch(OrderErrorHandler(orderId, this, 1), block = OrderDetailTask(this, orderId, null, 2))
    }
    
    /**
     * Only Timeout values change. For example, Timeout(2) becomes Timeout(1) and then Timeout(0),
     * and the third call turns it into TimeoutExpired. TimeoutNone and TimeoutExpired are left as
     * they are.
     */
    fun decrementCountdown() {
        when (val t = _uiState.value.timeout) {
            TimeoutExpired, TimeoutNone -> {}
            
            is Timeout -> {
                val remaining = t.remaining
                if (remaining <= 0) {
                    _uiState.update { it.copy(timeout = TimeoutExpired) }
                } else {
                    _uiState.update { it.copy(timeout = Timeout(remaining - 1)) }
                }
            }
        }
    }
    
    fun setConnected(connected: Boolean) {
        // The argument is compared with and written into isBlocked. A call that matches the
        // current value does nothing.
        if (connected == _uiState.value.isBlocked) return
        _uiState.update { it.copy(isBlocked = connected) }
        
        // ClearAcceptFlow is sent only when the flag changes from false to true.
        if (connected) _effectFlow.trySend(ClearAcceptFlow(null))
    }
}
