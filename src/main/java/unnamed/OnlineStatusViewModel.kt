package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.pk.data.serialize.OnlineStatus as DeliveryMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnlineStatusViewModel(
    val profileRepository: UserRepository,
    val userRepository: BundleWrapper2?,
    val roomRepository: SnapshotRepository,
    val giftRepository: UrlBuilder,
    val walletRepository: JoinRoomTracker,
    val notifier: MultiRoleHolder2?,
    val chatRepository: ThirdPartyLoginService,
    val analytics: AuthStateHolder,
    val dispatcher: AnalyticsTracker,
    val settings: ActionScope,
    val eventBus: ConfigRepository,
    val permissions: CampaignRankingFetcher,
    val voiceRoomApi: VoiceRoomApi2,
    val adRepository: AdRepository,
) : ViewModel() {

    /**
     * Default state before the loaders fill it in: logged out, offline, zero balances and no store
     * items.
     */
    val mutableState = MutableStateFlow(
        MyProfileUiState(
            loading = false,
            userMe = null,
            onlineStatus = DeliveryMode.OFFLINE,
            blueDiamondBalance = 0.0,
            starSandBalance = 0.0,
            banners = emptyList(),
            isPhoneBound = null,
            isAnonymousNobleEnabled = false,
            customerServiceUrl = "",
            isOfficialAccountEnabled = false,
            isRecommendGameEnabled = false,
            isRecommendGameRedPointVisible = false,
            isOnlineStatusSwitchVisible = false
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Event channel for one-off UI events, exposed to observers only as a flow.
     */
    val eventChannel = Channel<ProfileEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    val eventCollector = OnlineStatusErrorHandler(this)

    val pendingStatus = MutableStateFlow<DeliveryMode?>(null)

    /** Each refresh asks for the banners again (the banner job's `refreshTrigger`, a conflated channel). */
    val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * Each loader runs in the view-model scope under the default retry policy.
     */
    init {
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { observeUser() }
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { observeWallet() }
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { refreshWallet() }
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { loadConfig() }
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { loadBanners() }
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) { loadOfficialAccount() }
    }


    /** The balances follow the wallet's blue diamonds and star sand. */
    private suspend fun observeWallet() {
        roomRepository.observeState().collect { wallet ->
            mutableState.update { it.copy(blueDiamondBalance = wallet.blueDiamondAmount, starSandBalance = wallet.starSandAmount) }
        }
    }

    private suspend fun refreshWallet() {
        roomRepository.loadAll()
    }

    // The six start-up jobs (ViewModelMutator cases 0-4, MultiStateSuspendLambda case 9) have no
    // body anywhere: the two above are read from the state's balances and the wallet the view
    // model holds; the config's customer service link and official account fill the state's two
    // fields of them (the official account as the official-account screen reads it); the user job
    // follows the signed-in user that UserRepository keeps (the state's UserMe, which left-out
    // files call unnamed.UserMe) and the status it holds. The banner job is CacheRefreshLambda case
    // 3, written for another shape of the view model.
    private suspend fun observeUser() {
        profileRepository.observeCurrentUser().collect { user ->
            mutableState.update { it.copy(userMe = user, onlineStatus = user?.online ?: it.onlineStatus) }
        }
    }

    private suspend fun loadConfig() {
        val customerServiceUrl = eventBus.getConfig().nativeLinkData.customerServiceUrl
        mutableState.update { it.copy(customerServiceUrl = customerServiceUrl) }
    }

    /**
     * The banner job: on each refresh the My Profile banners are read again, a newer refresh
     * dropping an older read (flatMapLatest over the trigger); the newest read goes into the state.
     */
    private suspend fun loadBanners() {
        refreshTrigger.receiveAsFlow().collectLatest {
            val banners = adRepository.fetchList(AdPlacement.MY_PROFILE_BANNER)
            mutableState.update { it.copy(banners = banners) }
        }
    }

    private suspend fun loadOfficialAccount() {
        val officialAccount = eventBus.getConfig().officialAccount
        mutableState.update { it.copy(isOfficialAccountEnabled = !officialAccount.isNullOrEmpty()) }
    }

    /**
     * Reloads the wallet and the banners, each time the screen resumes, and the signed-in user (the
     * fragment's "reloading the online status state"), whose status and counts the user job follows.
     */
    fun refresh() {
        viewModelScope.launch(eventCollector) { refreshWallet() }
        viewModelScope.launch(eventCollector) { profileRepository.service.fetchProfile() }
        refreshTrigger.trySend(Unit)
    }

    fun setMicMuted(value: Boolean) {
        // Compare-and-set loop; if another writer changes the state between the read and the set,
        // the copy is rebuilt from the newer value.
        while (true) {
            val randomColor = mutableState
            val previousState = randomColor.value
            val nextState = previousState.copy(isOnlineStatusSwitchVisible = value)
            if (randomColor.compareAndSet(previousState, nextState)) break
        }
    }

    fun setStatus(status: DeliveryMode) {
        // Choosing the status already shown launches no update.
        if (state.value.onlineStatus == status) {
            return
        }
        viewModelScope.launch(eventCollector) { updateStatus(status) }
    }

    /**
     * My voice room: the room the user owns opens (OpenVoiceRoomEvent); a user with none goes to
     * the room create screen (OpenVoiceRoomNavEvent). The handler has both; nothing sent them. A
     * failed look-up goes to the error handler.
     */
    fun openMyVoiceRoom() {
        viewModelScope.launch(eventCollector) {
            val roomId = voiceRoomApi.getOwnRoom().data?.roomId
            eventChannel.send(if (roomId.isNullOrEmpty()) OpenVoiceRoomNavEvent else OpenVoiceRoomEvent(roomId))
        }
    }

    /** Sends the chosen status (OnlineStatusUpdate has no body in the tree), then shows it. */
    private suspend fun updateStatus(status: DeliveryMode) {
        profileRepository.setStatus(status)
        mutableState.update { it.copy(onlineStatus = status) }
    }
}
