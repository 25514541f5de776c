package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class OnlineStatusViewModel(
    val profileRepository: UserRepository,
    val userRepository: BundleWrapper2?,
    val roomRepository: SnapshotRepository,
    val giftRepository: UrlBuilder,
    val walletRepository: JoinRoomTracker,
    val notifier: MultiRoleHolder2?,
    val chatRepository: ChatRepository,
    val analytics: AuthStateHolder,
    val dispatcher: AnalyticsTracker,
    val settings: ActionScope,
    val eventBus: ConfigRepository,
    val permissions: CampaignRankingFetcher
) : ViewModel() {

    /**
     * Default state before the loaders fill it in: logged out, offline, zero balances and no store
     * items.
     */
    val mutableState = MutableStateFlow(
        MyProfileUiState(
            isOnlineStatusSwitchVisible = false,
            avatar = null,
            onlineStatus = DeliveryMode.OFFLINE,
            dollarBalance = 0.0,
            flowerBalance = 0.0,
            storeItems = EmptyList2.instance,
            resourceList = null,
            canSeeInvisible = false,
            groupId = "",
            isLoggedIn = false,
            hasMyInterest = false,
            hasNobility = false,
            hasUpdatedInfo = false
        )
    )
    val state = FlowUtils2.asReadOnly(mutableState)

    /**
     * Event channel for one-off UI events, exposed to observers only as a flow.
     */
    val eventChannel = ChannelFactory.create(-2, 6, null)
    val events = ComposeLayoutApplier.asFlow(eventChannel)
    val eventCollector = Messenger2(this)

    val pendingStatus = MutableStateFlow(null)

    /**
     * Each loader runs in the view-model scope under the default retry policy; the number picks
     * which loader to run.
     */
    init {
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            ViewModelMutator(this, null, 0)
        )
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            ViewModelMutator(this, null, 1)
        )
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            ViewModelMutator(this, null, 2)
        )
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            ViewModelMutator(this, null, 3)
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            MultiStateSuspendLambda(this, null, 9)
        )
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            ViewModelMutator(this, null, 4)
        )
    }

    fun setMicMuted(value: Boolean) {
        // Compare-and-set loop; if another writer changes the state between the read and the set,
        // the copy is rebuilt from the newer value.
        while (true) {
            val randomColor = mutableState
            val previousState = randomColor.value
            val nextState = previousState.copy(hasUpdatedInfo = value)
            if (randomColor.compareAndSet(previousState, nextState)) break
        }
    }

    fun setStatus(status: DeliveryMode) {
        val currentState = state.backing
        // Choosing the status already shown launches no update.
        if (currentState.value.onlineStatus == status) {
            return
        }
        val coroutineScope = viewModelScope
        CoroutineLauncher.launchScopeDefault(
            coroutineScope,
            eventCollector,
            null,
            OnlineStatusUpdate(this, status, null),
            2
        )
    }
}
