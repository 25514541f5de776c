package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.network.response.RoomConfig
import com.pk.data.serialize.VoiceRoomMode
import com.pk.model.NicknameStyle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class RoomViewModel(
    roomId: String,
    ownerId: String,
    inviteId: String,
    autoJoin: Boolean,
    initialRoomMode: CreateVoiceRoomType,
    val accountManager: AccountManager,
    val voiceEngine: VoiceEngine,
    val roomConfigProvider: RoomConfigProvider,
    val roomSessionRepository: RoomSessionRepository,
    val roomApi: RoomApi,
    val eventTracker: EventTracker,
    val networkMonitor: NetworkMonitor,
    val giftRepository: GiftRepository,
    val resourceLoader: ResourceLoader,
    val soundPlayer: SoundPlayer,
    val roomRepository: RoomRepository,
    val fullscreenController: FullscreenAnimController,
    val seatController: SeatController,
    val refreshController: RefreshController,
    val overlayController: OverlayController,
    val voiceRoomState: VoiceRoomStateController,
    val seatMenuController: SeatMenuController,
    val giftController: GiftController,
    val messageController: MessageController,
    val userInfoController: UserInfoController,
    val timerController: TimerController,
    val chatController: ChatController,
    val rtcController: RtcController,
) : BaseViewModel<VoiceRoomUiState>(
    VoiceRoomUiState(
        roomId, inviteId, false, null, SeatLockFlags(false, false, false), null, 0, "", "",
        emptyList(), RoomTheme.NORMAL, null, VoiceRoomMode.MultiMode, false, false, null,
        PasswordState(null, 3), false, false, false, NoInviteState, false
    )
), RoomObserver, RoomCallbacks, StatusCallbackOwner, ErrorCallbackOwner, MessageCallbackOwner,
    EventBridgeOwner, SeatCallbackOwner, SeatStateCallbackOwner, RecordCallbackOwner {

    // The repository observer is stopped along with the components in stopAll.
    val observers = setOf<RoomObserver>(roomRepository)
    val components = setOf<RoomCallbacks>(
        fullscreenController, seatController, refreshController, overlayController,
        voiceRoomState, seatMenuController, giftController, messageController,
        userInfoController, timerController, chatController, rtcController
    )
    val sharedState = RoomSharedState()

    val scope = viewModelScope + Dispatchers.IO
    val statusEvents = MutableSharedFlow<Any>(0)
    val events: SharedFlow<Any> = statusEvents.asSharedFlow()
    val exceptionHandler = RoomExceptionHandler(this, 1)

    var roomMode: CreateVoiceRoomType = initialRoomMode

    init {
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 7))
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 8))
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 9))
        // Components must be attached and bound to shared state before refreshRoom restarts them
        // and launches room work.
        attach(viewModelScope, exceptionHandler)
        userInfoController.state.update { it.copy(autoJoin = autoJoin) }
        // The roomId argument becomes the new room id, and ownerId is passed as the owner id of
        // the room info.
        refreshRoom(seatChangeController = roomId, inviteId = ownerId)
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 0))
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 1))
    }

    fun clearRoomFlags() {
        refreshController.state.update { it.copy(roomFlags = null) }
    }

    fun setPermission(qb: ImagePickResult) {
        refreshController.state.update { it.copy(permission = qb) }
    }

    fun setLoading(z: Boolean) {
        mutableState.update { it.copy(loading = z) }
    }

    fun setJoinable(z: Boolean) {
        mutableState.update { it.copy(joinable = z) }
    }

    fun setMicEnabled(z: Boolean) {
        chatController.componentScope().launch(
            chatController.componentExceptionHandler(),
            block = MicToggleBlock(chatController, z, null, 2)
        )
    }

    fun setMicOn(z: Boolean) {
        mutableState.update { it.copy(micOn = z) }
    }

    fun setMicLocked(z: Boolean) {
        userInfoController.state.update { it.copy(micLocked = z) }
    }

    fun setSeatLocked(z: Boolean) {
        userInfoController.state.update { it.copy(seatLocked = z) }
    }

    fun clearPendingGift() {
        giftController.state.update { it.copy(pendingGift = NoPendingGift) }
    }

    fun setFullscreen(z: Boolean) {
        val state = seatController.state
        if (z) {
            state.value.gachaInfo?.let { battle ->
                val battleState = when (battle) {
                    GachaEmptyResult -> BattleIdleState
                    is GachaWinResult -> BattleWaitState(battle.data.battleId)
                    is GachaLoseResult -> BattleWaitState(battle.data.battleId)
                }
                state.update { it.copy(battleState = ActiveBattle(battleState)) }
            }
        } else {
            // Leaving fullscreen always clears the battle state, whether or not a result was
            // present.
            state.update { it.copy(battleState = NoBattle) }
        }
    }

    fun clearInviteState() {
        mutableState.update { it.copy(inviteState = NoInviteState) }
    }

    fun clearSeatSelection() {
        giftController.state.update { it.copy(seatSelection = NoSeatSelection) }
    }

    fun clearRoomError() {
        mutableState.update { it.copy(roomError = false) }
    }

    fun resetMicState() {
        seatMenuController.state.update { it.copy(micState = DefaultMicState) }
    }

    override fun setErrorCallback(callback: RecordCallback) {
        refreshController.setErrorCallback(callback)
    }

    fun clearFullscreenAnim() {
        fullscreenController.state.update { it.copy(animQueue = emptyList()) }
    }

    fun openRoomLink(str: String) {
        overlayController.componentScope().launch(
            overlayController.componentExceptionHandler(),
            block = OverlayLinkBlock(14, null, str, overlayController)
        )
    }

    fun clearSeatState() {
        mutableState.update { it.copy(seatStateVisible = false) }
    }

    override fun setMessageCallback(callback: MessageCallback) {
        overlayController.setMessageCallback(callback)
    }

    fun enterRoom(str: String, mediaType: CreateVoiceRoomType) {
        viewModelScope.launch(exceptionHandler, block = EnterRoomBlock(this, str, mediaType, null, 9))
    }

    override fun resetJoinTimestamps() {
        // The cast throws ClassCastException if the repository is another RoomSessionRepository
        // type.
        val repository = roomSessionRepository as RoomDataRepository
        AppLogger.debug("reset join room timestamp table")
        repository.joinTimestamps.clear()
        // After this the scope is cancelled for good; refreshRoom launches on it afterwards will
        // not run.
        scope.cancel()
        stopAll()
    }

    override fun onEvent(hVar: EventBridge) {
        this.voiceRoomState.onEvent(hVar)
    }

    fun release() {
        giftController.release()
    }

    override fun setStatusCallback(callback: SeatStateCallback) {
        seatController.setStatusCallback(callback)
    }

    override fun setRecordCallback(recordCallback: RecordCallback) {
        rtcController.setRecordCallback(recordCallback)
    }

    fun setFullscreenAnim(anim: FullscreenAnim) {
        val fullscreenAnimManager = fullscreenController
        AppLogger.debug("setPlayingFullscreenAnim $anim")
        var playing = anim
        if (anim is PlayableAnim) {
            val cachedUrl = fullscreenAnimManager.urlCache[anim.giftId]
            // Prefer a locally cached URL when one is known for this gift
            if (cachedUrl != null && cachedUrl.length != 0) {
                playing = anim.copy(playUrl = cachedUrl)
            }
        }
        fullscreenAnimManager.state.update { it.copy(playingFullscreenAnim = playing) }
    }

    override fun setSeatStateCallback(callback: SeatStateCallback) {
        this.userInfoController.setSeatStateCallback(callback)
    }

    fun onSeatClicked(seat: String) {
        viewModelScope.launch(exceptionHandler, block = RoomIdBlock(seat, this, null))
    }

    override fun setSeatCallback(callback: SeatCallback) {
        giftController.setSeatCallback(callback)
    }

    fun refreshRoom(seatChangeController: String, inviteId: String) {
        this.mutableState.update {
            it.copy(
                roomId = seatChangeController,
            )
        }
        sharedState.mutableRoomId.value = seatChangeController
        userInfoController.setUserInfo(RoomInfo(ownerId = inviteId))
        // Cancel everything still running for the previous room
        scope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }

        // Components are restarted on the scope only after the old children are cancelled, so
        // their new work is not cancelled along with the previous room's.
        components.filterIsInstance<ScopeAware>().forEach {
            it.restart(scope)
        }

        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 20))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 21))
        // This launch uses its own exception handler instead of the shared one.
        scope.launch(RoomExceptionHandler(this, 0), block = RoomIdBlock(this, seatChangeController, null, 1))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 22))
        scope.launch(exceptionHandler, block = RoomLaunchBlock(this, null, 23))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 24))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 25))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 13))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 14))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 15))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 16))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 18))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 19))
        // Called last so that a room switch always starts with no battle state.
        setFullscreen(false)
        AppLogger.debug("refresh end")
    }

    fun refreshRoomInfo() {
        val refreshController = refreshController
        val refreshScope = refreshController.refreshScope
        launchInScope(refreshScope, DefaultLaunchContext, RefreshBlock(refreshController, null, 1))
    }

    suspend fun reEnterVoiceRoom() {
        mutableState.update { it.copy(joining = true) }
        // A null room detail ends the re-enter with an IllegalStateException, and joining is left
        // true because the reset below is never reached.
        val isMic = roomConfigProvider.roomDetailSource.load()
            ?: error("re-enter voice room: room detail is null")
        val d = isMic.owner.userId
        AppLogger.debug("re-enter voice room: ownerId=$d")
        val user = roomApi.userService.findUser(d)
        // Ownership here is true only when the owner's user is found and has verified
        // certification; a failed lookup counts as not owner.
        val isCurrentUserOwner = user != null && user.certification.verified
        val owner = isMic.owner
        val isLocked = isMic.isGuardianSeatEnabled == true

        seatMenuController.reset()
        launchInScope(seatController.componentScope(), DefaultLaunchContext, SeatStateBlock(6, null, seatController))
        val currentRoomId = mutableState.value.roomId
        launchInScope(chatController.componentScope(), DefaultLaunchContext, ChatRoomBlock(chatController, currentRoomId, null))
        mutableState.update {
            it.copy(
                joining = false,
                roomName = isMic.title,
                onlineCount = isMic.onlineCount,
                roomDescription = isMic.announce,
                roomTopic = isMic.topic,
                background = isMic.background,
                roomType = isMic.roomMode,
                isGuardianSeatEnabled = isLocked
            )
        }
        // A null password is passed on as an empty string.
        mutableState.value.micState.setPassword(isMic.password.orEmpty())

        val userInfoController = userInfoController
        val currentInfo = userInfoController.uiState.value.roomInfo
        val networkStyle: NetworkNicknameStyle? = owner.nicknameStyle
        val nicknameStyle: NicknameStyle? = networkStyle?.let { NicknameStyleMapper.toModel(it) }
        val decorationInfo = owner.decorationMetas.map { NicknameStyleMapper.toItem(it) }

        userInfoController.setUserInfo(
            currentInfo.copy(
                nickname = owner.nickname,
                avatar = owner.avatar,
                nicknameStyle = nicknameStyle,
                ownerId = owner.userId,
                decorations = toStableList(decorationInfo),
                isOwner = isCurrentUserOwner
            )
        )
        setMicLocked(isMic.isNobleSeatEnabled == true)
        setSeatLocked(isMic.isSeatLockEnabled == true)

        val n = isMic.cabinLinkEffectList ?: emptyList()
        fullscreenController.setCabinLinkEffects(n)

        // Only rooms with the guardian seat enabled trigger a room info refresh after re-entering.
        if (isLocked) {
            refreshRoomInfo()
        }
    }

    fun releaseSeatPositions(list: List<SeatPosition>) {
        AppLogger.debug("releaseSeatPositions $list")
        // Only jobs still active are cancelled; finished removals are left alone.
        list.forEach { position ->
            val job = this.userInfoController.removeSeat(position).job
            if (job.isActive) {
                job.cancel()
            }
        }
    }

    suspend fun joinRoom(voiceSession: String, s: String) {
        val voiceSession2 = roomConfigProvider
        AppLogger.debug("enterRoom voiceSession $voiceSession2")
        // An empty session id is treated as leaving the room: a RoomLeftEvent is emitted and
        // joining is never set.
        if (voiceSession.isEmpty()) {
            statusEvents.emit(RoomLeftEvent())
            return
        }

        mutableState.update { it.copy(joining = true) }

        val result = runCatching<RoomConfig> {
            val inviteId = mutableState.value.inviteId
            val mode = roomMode
            val repository = roomSessionRepository as RoomDataRepository
            // The join is attempted up to 3 times before its failure reaches the handler below.
            retry(3, block = JoinRoomBlock(repository, voiceSession, s, inviteId, mode, null))
        }
        val config = result.getOrElse { error ->
            // Error 1800017 is reported through the state instead of being rethrown
            if (error !is ApiException || error.code != 1800017) {
                throw error
            }
            mutableState.update { it.copy(joining = false, roomError = true) }
            return
        }

        // The requested mode is consumed by one successful join, so a later join sends Undefined
        // unless roomMode is set again.
        roomMode = CreateVoiceRoomType.Undefined
        val isPrivate = config.isPrivate
        userInfoController.setUserInfo(
            userInfoController.uiState.value.roomInfo.copy(
                ownerId = config.ownerId,
                isOwner = config.isOwner
            )
        )
        mutableState.update { it.copy(isGuardianSeatEnabled = isPrivate) }

        // RTC setup is requested only for a non-host in a cloud-mix room.
        val shouldSetupRtc = !config.isHost && config.cloudMix
        roomConfigProvider.enable(config, shouldSetupRtc)
        statusEvents.emit(RoomJoinedEvent(config.roomId))
        mutableState.update { it.copy(joining = false) }

        if (isPrivate) {
            refreshRoomInfo()
        }

        AppLogger.debug("resetInviteId")
        // The invite id is cleared only after a successful join, so a failed join keeps it for the
        // next attempt.
        mutableState.update { it.copy(inviteId = null) }
    }

    fun switchRoom(roomId: String, mode: CreateVoiceRoomType) {
        val stateController = voiceRoomState
        // Switching to the room already open posts AlreadyInRoom and does nothing else.
        if (stateController.voiceRoomSharedState.roomId.value == roomId) {
            stateController.events.post(AlreadyInRoom)
            return
        }
        val bridge = stateController.eventBridge
        // Without an event bridge the switch is silently dropped. The switch runs in the bridge's
        // view model scope.
        if (bridge != null) {
            val viewModel = bridge.viewModel as RoomViewModel
            viewModel.viewModelScope.launch(
                viewModel.exceptionHandler,
                block = SwitchRoomBlock(viewModel, roomId, mode, null)
            )
        }
    }

    fun setOverlayEnabled(z: Boolean) {
        overlayController.state.update { it.copy(enabled = z) }
    }

    fun loadRoomConfig() {
        val provider = roomConfigProvider
        val config: RoomConfig? = provider.roomConfig()
        AppLogger.debug("getRoomConfig $config")
        // A missing config starts a launch block instead of posting RoomConfigLoaded.
        if (config == null) {
            launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 6))
            return
        }
        provider.commands.post(RoomConfigLoaded)
    }

    override fun attach(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        // Observers are attached before components, and shared state is bound before any component
        // gets callbacks or is attached.
        for (observer in observers) {
            observer.attach(scope)
        }
        components.filterIsInstance<SharedStateConsumer>().forEach {
            it.bindSharedState(sharedState)
        }
        for (component in components) {
            // Only the first matching branch runs, so a component that implements several owner
            // interfaces gets only one of these callbacks.
            when (component) {
                is StatusCallbackOwner -> component.setStatusCallback(SeatStateCallback(this))
                is ErrorCallbackOwner -> component.setErrorCallback(RecordCallback(this))
                is MessageCallbackOwner -> component.setMessageCallback(MessageCallback(21, this))
                is EventBridgeOwner -> component.onEvent(EventBridge(this))
                is SeatCallbackOwner -> component.setSeatCallback(SeatCallback(19, this))
                is SeatStateCallbackOwner -> component.setSeatStateCallback(SeatStateCallback(this))
                is RecordCallbackOwner -> component.setRecordCallback(RecordCallback(this))
            }
            component.attach(scope, handler)
        }
    }

    override fun stopAll() {
        for (component in observers + components) {
            component.stopAll()
        }
    }
}
