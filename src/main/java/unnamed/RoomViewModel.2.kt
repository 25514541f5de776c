// The rest of RoomViewModel (unnamed/RoomViewModel.kt), left out of the build: the collaborators
// and members whose types have no file (the gift, fullscreen, overlay, timer, chat, RTC and
// seat-menu controllers, the callback owners, the room repository observer). Listed in
// left-out.txt.
package unnamed

class RoomViewModel(
    val accountManager: AccountManager,
    val voiceEngine: VoiceEngine,
    val roomApi: RoomApi,
    val eventTracker: EventTracker,
    val networkMonitor: NetworkMonitor,
    val giftRepository: GiftRepository,
    val resourceLoader: ResourceLoader,
    val soundPlayer: SoundPlayer,
    val roomRepository: RoomRepository,
    val fullscreenController: FullscreenAnimController,
    val overlayController: OverlayController,
    val voiceRoomState: VoiceRoomStateController,
    val seatMenuController: SeatMenuController,
    val giftController: GiftController,
    val timerController: TimerController,
    val chatController: ChatController,
    val rtcController: RtcController,
    ) : RoomObserver, RoomCallbacks, StatusCallbackOwner, ErrorCallbackOwner, MessageCallbackOwner,
    EventBridgeOwner, SeatCallbackOwner, SeatStateCallbackOwner, RecordCallbackOwner {

    // The repository observer is stopped along with the components in stopAll.
    val observers = setOf<RoomObserver>(roomRepository)
    val components = listOf(
        fullscreenController, seatController, refreshController, overlayController,
        voiceRoomState, seatMenuController, giftController, messageController,
        userInfoController, timerController, chatController, rtcController
    )

    fun clearRoomFlags() {
        refreshController.state.update { it.copy(roomFlags = null) }
    }

    fun setPermission(qb: ImagePickResult) {
        refreshController.state.update { it.copy(permission = qb) }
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

    fun clearSeatSelection() {
        giftController.state.update { it.copy(seatSelection = NoSeatSelection) }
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

            )
        }
        }

        }

        // Called last so that a room switch always starts with no battle state.
        setFullscreen(false)
    }

    suspend fun reEnterVoiceRoom() {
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
        } else {
            provider.commands.post(RoomConfigLoaded)
        }
    }

        // Observers are attached before components, and shared state is bound before any component
        // gets callbacks or is attached.
        for (observer in observers) {
            observer.attach(scope)
        }
        components.filterIsInstance<SharedStateConsumer>().forEach {
            it.bindSharedState(sharedState)
        }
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
        }
    }

}
