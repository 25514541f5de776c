package unnamed

import androidx.lifecycle.ViewModel
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.NotificationContentType
import com.pk.model.BlockedCheck
import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MainViewModel(
    private val authRepository: ConfigRepository,
    private val settingsRepository: PurchaseProcessor,
    private val sessionManager: AuthStateHolder,
    private val profileRepository: ChatMessageSocket,
    private val matchUserRepository: UserRepository,
    private val notificationRepository: ProfileLoader,
    private val accountStore: AccountStore,
    private val eventTracker: Channel<Any>,
    private val notificationPermissionHelper: NotificationPermissionHelper,
    private val configRepository: CouponPromoManager,
    private val navigationHandler: dagger.Lazy<*>,
    private val featureFlags: EventChannelHolder,
    private val logoutRepository: SeatApi,
    private val errorReporter: ThirdPartyLoginService,
    private val preferences: SharedPreferences,
    private val cumulativeCampaignApi: ApiService,
    private val permissionChecker: SignInApi,
    private val analyticsManager: UrlBuilder,
    private val deepLinkHandler: GachaBattleController,
    private val sessionTimer: TokenFetcher?,
    private val resourceProvider: SkillApi,
    private val featureToggle: MultiRoleHolder2?,

    private val rootRouter: DataLoader,
    // receive deep link
    deepLinkCoordinator: MultiRoleHolder3,
    sessionScope: ActionScope,
    blockingExecutor: StateHolder11?,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        MainUiState(
            false,
            InitialAuthState,
            null,
            false,
            false,
            CouponPromoState(false, false),
            HomeTab.Home,
            false,
            false,
            null,
            false,
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * A buffered channel lets trySend from non-suspending callers succeed while the buffer has
     * room; events are dropped silently once it is full.
     */
    private val _navigationEvent = Channel<MainEvent>(Channel.BUFFERED)
    val mainEvent = _navigationEvent.receiveAsFlow()

    val deeplinkFlow = DeeplinkFlow(
        deepLinkCoordinator.deeplinkChannel.receiveAsFlow(),
        blockingExecutor,
        1,
    )

    private val _effectEvent = Channel<PopupTask>(Channel.BUFFERED)
    val popupTasks = _effectEvent.receiveAsFlow()

    /**
     * This channel has no buffer, so a send suspends until a collector takes the value.
     */
    private val _refreshEvent = Channel<Unit>()
    val refreshFlow = _refreshEvent.receiveAsFlow()

    private val stateCollector = SessionStateCollector(this, sessionScope)

    /**
     * Events the screen handles while it is composed, such as a sign-out.
     */
    private val _uiEvent = Channel<MainEvent>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Events that come from the server or the config while the app is in the foreground.
     */
    private val _foregroundEvent = Channel<MainEvent>(Channel.BUFFERED)
    val foregroundEvent = _foregroundEvent.receiveAsFlow()

    /**
     * The channel behind mainEvent, for callers that route an event through the same path.
     */
    val mainEventChannel: SendChannel<MainEvent>
        get() = _navigationEvent

    /**
     * Whether a blocked sign-in was already handled (AuthStateHolder.loggedOut).
     */
    val accountBlockedFlag: AuthStateHolder
        get() = sessionManager

    private val isOutsideChatTab = MutableStateFlow(false)

    init {
        // Each task runs in its own coroutine, so a long-running collector does not hold back the
        // others.
        viewModelScope.launch { refreshAuthData() }
        viewModelScope.launch { collectTokenError() }
        viewModelScope.launch { collectChatUnreadCount() }
        viewModelScope.launch { runBackgroundTasks() }
        viewModelScope.launch { collectInviteCode() }
        viewModelScope.launch { loadProfile() }
        viewModelScope.launch { collectActiveEvents() }
        viewModelScope.launch { collectFeatureUpdate() }
        viewModelScope.launch { collectUnavailableVersion() }
        viewModelScope.launch { collectCoupon() }
        viewModelScope.launch { collectLoginSuccess() }
        viewModelScope.launch { collectAuthState() }
    }

    fun openPage() {
        _navigationEvent.trySend(NavigateToLoginEvent(null))
    }

    fun launchAction(
        action: String,
        type: ActionType,
        extra: String? = null,
        label: String = "",
        flag: Boolean = false,
    ) {
        viewModelScope.launch {
            performAction(action, label, type, extra, flag)
        }
    }

    fun setLoading(value: Boolean) {
        // setLoading writes isChatBadgeVisible, the same flag collectAuthState sets.
        _uiState.update { it.copy(isChatBadgeVisible = value) }
    }

    fun selectTab(page: HomeTab) {
        _uiState.update {
            it.copy(
                selectedMenuType = page,
            )
        }
    }

    fun openPlayerProfile(uid: String) {
        AppLogger.info("goPlayerProfile $uid")
        emitNavigationEvent(OpenPlayerProfileEvent(userId = uid))
    }

    fun showMessage(message: String?) {
        if (message != null) {
            emitNavigationEvent(ShowMessageEvent(message = message))
        }
    }


    suspend fun refreshAuthData(): BlockedCheck {
        return sessionManager.collectFirst()
    }

    suspend fun checkForceSignIn(): Boolean {
        val platformSetting = runCatching { authRepository.getConfig().platformSetting }.getOrNull()
        val isForceSignInEnabled = platformSetting?.isForceSignInEnabled == true
        val authState = refreshAuthData()
        AppLogger.info("isForceSignInEnabled: $isForceSignInEnabled, authState $authState")

        // Login is forced only when the config says so; if loading the config throws, force
        // sign-in counts as disabled.
        return isForceSignInEnabled && shouldNavigateToLogin()
    }

    fun shouldNavigateToLogin(): Boolean {
        val authState = uiState.value.authState
        val authData = sessionManager.currentAuthData()
        AppLogger.debug("shouldNavigateToLogin authData $authData, state $authState")
        // Only the UI auth state decides the result; authData is read for the log line alone.
        return authState !is EntryNavState
    }


    private suspend fun collectAuthState() {
        stateCollector.results
            .collect { state ->
                state.authHeader?.let { header ->
                    stateCollector.newBearerToken = header.authorization
                    stateCollector.authToken = header.token
                }
                // Any state other than EntryNavState sets isChatBadgeVisible; isLoginCompleted is
                // set only for PersonalInfo, and neither flag is reset here.
                if (state.authState !is EntryNavState) {
                    _uiState.update { it.copy(isChatBadgeVisible = true) }
                    if (state.authState is PersonalInfo) {
                        _uiState.update { it.copy(isLoginCompleted = true) }
                    }
                }
            }
    }

    fun startInitialTasks() {
        // joinRooms finishes before listenServerEvent starts.
        viewModelScope.launch {
            joinRooms()
            listenServerEvent()
        }
    }

    /**
     * The auth state is set to LoggedOutState only after the session data is cleared, so observers
     * of the new state do not see leftover data.
     */
    suspend fun clearUserData() {
        AppLogger.debug("clear user me and auth data")
        logoutRepository.resetState()

        matchUserRepository.refresh()

        sessionManager.clear()
        sessionManager.updateAuthState(LoggedOutState(null))

        accountStore.clearIosMigrationFlag()
    }

    /**
     * Exceptions from the task are logged, not rethrown, including cancellation of the calling
     * coroutine.
     */
    suspend fun runPopupTask(effectClass: KClass<*>, task: suspend () -> Unit) {
        val name = effectClass.simpleName
        AppLogger.info("enqueueMainPopupTask $name start")
        runCatching { task() }
            .onSuccess { AppLogger.info("enqueueMainPopupTask $name end") }
            .onFailure { AppLogger.error("enqueueMainPopupTask $name stopped: $it") }
    }

    fun startRefreshTasks() {
        viewModelScope.launch {
            refreshAuthData()
            if (uiState.value.authState is PersonalInfo) {
                notificationRepository.load()
            }
        }
    }


    /**
     * The popup tasks run one after another in this order; each failure is caught by runPopupTask,
     * so a failing task does not stop the ones after it.
     */
    suspend fun runBackgroundTasks() {
        // Runtime notification permission exists only from Android 13 (TIRAMISU), so older devices
        // skip that step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runPopupTask(NotificationPermissionTask::class, ::sendNotificationPermissionTaskIfNeeded)
        }
        runPopupTask(HomeMatchTask::class, ::sendMatchUserTaskIfNeeded)
        runPopupTask(CumulativeCampaignTask::class, ::sendCumulativeCampaignsTaskIfNeeded)
    }

    private suspend fun sendNotificationPermissionTaskIfNeeded() {
        AppLogger.info("sendNotificationPermissionTaskIfNeeded")

        // Waits 3 seconds before checking the permission, so the prompt does not appear the moment
        // the screen opens.
        delay(3000L.toDuration(DurationUnit.MILLISECONDS))

        val enabled = notificationPermissionHelper.checkPermissionGranted()
        AppLogger.info("notification permission enabled $enabled")
        if (!enabled) {
            notificationPermissionHelper.checkNotificationCheck()
            _effectEvent.send(NotificationPermissionTask)
        }
    }

    private suspend fun sendMatchUserTaskIfNeeded() {
        AppLogger.info("sendMatchUserTaskIfNeeded")
        val countNewUserResult = runCatching {
            matchUserRepository.loadWithFallback()
        }
        // A failed count request or an unparsable registerTime ends the task silently, with no
        // effect sent.
        val currentUser = countNewUserResult.getOrNull() ?: return

        val date = parseDate(dateAsString = currentUser.registerTime) ?: return
        // Only users registered within the last 7 days get the effect; e.g. with today as the
        // 10th, a registration date on the 2nd is skipped and the 3rd passes.
        if (date < LocalDate.now().minusDays(7)) return

        _effectEvent.send(HomeMatchTask)
    }


    private suspend fun sendCumulativeCampaignsTaskIfNeeded() {
        AppLogger.info("sendCumulativeCampaignsTaskIfNeeded")
        // only show once in a day
        val key = "app.last_cumulative_campaign_promote_display_timestamp"
        // The type switch always takes the String branch because it matches on String::class
        // itself; the other branches never run, and the cast to String? relies on that.
        val lastDisplayedAt = (when (String::class) {
            String::class -> preferences.getString(key, null)
            Int::class -> preferences.getInt(key, -1)
            Boolean::class -> preferences.getBoolean(key, false)
            Float::class -> preferences.getFloat(key, -1f)
            Long::class -> preferences.getLong(key, -1)
            else -> {
                TODO("Not yet implemented, key=${key}, class=${String::class}")
                return
            }
        } as String?)?.let(LocalDateTime::parse)

        // Only the calendar date is compared, so a display late yesterday still allows one today;
        // a missing key counts as not shown.
        val isAlreadyShownToday =
            lastDisplayedAt?.toLocalDate()?.isEqual(LocalDate.now()) == true

        if (isAlreadyShownToday) return

        val cumulativeCampaignProgress = cumulativeCampaignApi.getCumulativeCampaignProgress().getOrNull()

        val cumulativeCampaigns = cumulativeCampaignProgress?.data
            ?.map { campaign ->
                CumulativeCampaign(
                    jumpUrl = campaign.jumpUrl,
                    pointAwayFromGoal = if (campaign.type != 2) campaign.pointAwayFromGoal else null,
                    imageUrl = campaign.imageUrl,
                )
            } ?: emptyList()

        // No effect is sent when the request fails, returns no campaigns, or returns an empty
        // list.
        if (cumulativeCampaigns.isEmpty()) return

        _effectEvent.send(CumulativeCampaignTask(campaigns = cumulativeCampaigns))
    }

    fun isGuest(): Boolean = sessionManager.authState.value !is EntryNavState

    fun setOutsideChatTab(value: Boolean) {
        isOutsideChatTab.value = value
    }

    fun forceCloseCouponPromo() {
        configRepository.closeCouponPromo()
    }

    /** The Voice tab's avatar: the user's own profile (a guest is sent to sign in). */
    fun navToMyProfile() {
        emitNavigationEvent(OpenMyProfileEvent)
    }

    /** The Voice tab's search icon. */
    fun goSearchUser() {
        emitNavigationEvent(OpenSearchEvent)
    }

    /** Enters a room from a list, naming the list as the room's entry type. */
    fun enterVoiceRoom(roomId: String, joinSource: CreateVoiceRoomType, userId: String? = null, inviteId: String? = null, forceTakeFirstSeatIfOpen: Boolean = false) {
        openVoiceRoom(roomId, userId.orEmpty(), inviteId, forceTakeFirstSeatIfOpen, joinSource)
    }

    fun openChatGroup(groupId: String) {
        emitNavigationEvent(OpenChatGroupEvent(groupId))
    }

    /**
     * Opens a voice room. Leaving the room the session is in closes this user's gacha battle that
     * still waits for an opponent, so for another room the screen asks first.
     */
    fun openVoiceRoom(roomId: String, userId: String, inviteId: String?, forceTakeFirstSeatIfOpen: Boolean = false, joinSource: CreateVoiceRoomType = CreateVoiceRoomType.Undefined) {
        val currentRoomId = (navigationHandler.get() as? VoiceSession)?.getRoomConfig()?.roomId
        if (currentRoomId != null && currentRoomId != roomId && deepLinkHandler.getCurrentBattleId() != null) {
            emitNavigationEvent(ConfirmLeaveVoiceRoomEvent(roomId, userId, inviteId, forceTakeFirstSeatIfOpen, joinSource))
        } else {
            launchVoiceRoom(roomId, userId, inviteId, forceTakeFirstSeatIfOpen, joinSource)
        }
    }

    /** The user agreed to leave: the waiting battle is closed, then the room opens. */
    fun confirmLeaveVoiceRoom(event: ConfirmLeaveVoiceRoomEvent) {
        viewModelScope.launch {
            deepLinkHandler.endGachaBattle()
            launchVoiceRoom(event.roomId, event.userId, event.inviteId, event.forceTakeFirstSeatIfOpen, event.joinSource)
        }
    }

    /** Hands the launch to MainActivity through VoiceRoomNotifier. */
    fun launchVoiceRoom(roomId: String, userId: String, inviteId: String?, forceTakeFirstSeatIfOpen: Boolean, joinSource: CreateVoiceRoomType = CreateVoiceRoomType.Undefined) {
        VoiceRoomNotifier.events.value =
            VoiceRoomLaunchEvent(roomId, userId, inviteId, forceTakeFirstSeatIfOpen, joinSource)
    }

    /**
     * Opens what a tapped notification points at (pushNotificationEvent).
     */
    suspend fun handlePushNotification(intent: Intent) {
        // A voice room's notification names the room (both room builders put NOTIFY_VOICE_ROOM_ID):
        // it is entered as from a list, asking first when a battle waits in another room. A
        // dispatch's notification also names the dispatch (NOTIFY_DISPATCH_ID), and the room is
        // entered as from a voice-room dispatch.
        val roomId = intent.getStringExtra("NOTIFY_VOICE_ROOM_ID")
        val dispatch = intent.hasExtra("NOTIFY_DISPATCH_ID") ||
            intent.getStringExtra("notify_director_data") == NotificationContentType.VoiceRoomDispatch.contentType
        val joinSource = if (dispatch) CreateVoiceRoomType.VoiceRoomDispatch else CreateVoiceRoomType.Undefined
        if (roomId != null) return openVoiceRoom(roomId, intent.getStringExtra("NOTIFY_USER_ID").orEmpty(), null, joinSource = joinSource)
        pushNotificationEvent(intent)?.let { emitNavigationEvent(it) }
    }

    /**
     * Opens the link of the splash ad; when sign-in is forced it is kept for after the sign-in.
     */
    suspend fun handleAdRedirect(data: String) {
        if (checkForceSignIn()) {
            emitNavigationEvent(SaveAdRedirectEvent(data))
            emitNavigationEvent(NavigateToLoginEvent(null))
        } else {
            emitNavigationEvent(OpenDeepLinkEvent(data))
        }
    }

    /**
     * A LoggedOutState with a reason (token refresh failed, blocked, signed in elsewhere) reaches
     * the screen as a LoggedOutEvent.
     */
    private suspend fun collectTokenError() {
        sessionManager.authState.collect { state ->
            if (state is LoggedOutState && state.reason != null) {
                _uiEvent.send(LoggedOutEvent(state.reason))
            }
        }
    }

    private suspend fun collectLoginSuccess() {
        sessionManager.authState.collect { state ->
            _uiState.update { it.copy(authState = state) }
        }
    }

    private suspend fun loadProfile() {
        matchUserRepository.observeCurrentUser().collect { me ->
            _uiState.update { it.copy(myAvatar = me?.avatar, isPlayer = me?.isPlayer == true) }
        }
    }

    private suspend fun collectCoupon() {
        configRepository.refreshCouponPromoState()
        configRepository.couponPromoState.collect { promo ->
            _uiState.update { it.copy(couponPromoState = promo) }
        }
    }

    /**
     * A server the config marks as blocked is under maintenance.
     */
    private suspend fun collectUnavailableVersion() {
        val config = runCatching { authRepository.getConfig() }.getOrNull() ?: return
        if (config.serverBlocked) {
            _foregroundEvent.send(SystemMaintenanceEvent)
        }
    }

    /**
     * Reads the calendar date at the start of a server time text (ISO, e.g. 2024-05-03 or
     * 2024-05-03T10:00:00); null when it does not start with one.
     */
    private fun parseDate(dateAsString: String): LocalDate? =
        runCatching { LocalDate.parse(dateAsString.take(10)) }.getOrNull()

    /**
     * Opening the chat tab again clears its badge (the chats count as seen); leaving it keeps the
     * badge as it is. Only changes count, not the first value.
     */
    private suspend fun collectChatUnreadCount() {
        isOutsideChatTab.drop(1).collect { outside ->
            if (!outside) _uiState.update { it.copy(isChatBadgeVisible = false) }
        }
    }

    /**
     * No class in the tree carries an invite code to the main screen: the job only logs.
     */
    private suspend fun collectInviteCode() {
        AppLogger.info("collectInviteCode")
    }

    /**
     * No class in the tree lists active events for the main screen: the job only logs.
     */
    private suspend fun collectActiveEvents() {
        AppLogger.info("collectActiveEvents")
    }

    /**
     * No class in the tree reports feature updates to the main screen: the job only logs.
     */
    private suspend fun collectFeatureUpdate() {
        AppLogger.info("collectFeatureUpdate")
    }

    /**
     * Connecting the message socket joins the user's chat rooms.
     */
    private fun joinRooms() {
        profileRepository.initMessageSocket(false)
    }

    /**
     * The main events that reach the app's event channel go to the screen as foreground events;
     * anything else on the channel is left alone.
     */
    private suspend fun listenServerEvent() {
        for (event in featureFlags.eventChannel) {
            if (event is MainEvent) _foregroundEvent.send(event)
        }
    }

    private suspend fun performAction(
        action: String,
        label: String,
        type: ActionType,
        extra: String?,
        flag: Boolean,
    ) {
        AppLogger.info("performAction $action $label $type $extra $flag")
    }

    /** The main screen's auth state once its first one is read (the ad links wait on it). */
    suspend fun awaitAuthStateDefined(): BlockedCheck = uiState.first { it.authState !is InitialAuthState }.authState

    /** A guest following a link that needs an account is sent to sign in. */
    fun promptLogin() = emitNavigationEvent(NavigateToLoginEvent(null))

    /** An ad link's skill: its players are listed under the skill's name (GET /api/skill/v1/list). */
    fun openSkillPlayers(skillId: Int) {
        viewModelScope.launch {
            val name = runCatching { resourceProvider.getSkillList().data.categories }.getOrDefault(emptyList())
                .flatMap { category -> category.skills.map { it.toSimpleSkillData() } }
                .find { it.id == skillId }?.name
            emitNavigationEvent(OpenGamePlayersEvent(skillId, name.orEmpty()))
        }
    }

    /** An ad link's recommended games page. */
    fun openRecommendGame() = emitNavigationEvent(OpenRecommendGameEvent)

    /**
     * A home mini game opens over the main screen (OpenWebGameEvent) with its launch config from
     * the game config repository ([sessionTimer]); a vendor the app does not know opens nothing,
     * a failed load shows its message.
     */
    fun openWebGame(game: WebServiceGame) {
        viewModelScope.launch {
            runCatching { sessionTimer?.fetchConfig(game, home = true) }
                .onSuccess { config -> config?.let { emitNavigationEvent(OpenWebGameEvent(it)) } }
                .onFailure { showMessage(it.message) }
        }
    }

    private fun emitNavigationEvent(event: MainEvent){
        _navigationEvent.trySend(event)
    }
}
