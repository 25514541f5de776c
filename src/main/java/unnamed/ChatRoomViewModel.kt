package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChatRoomViewModel(
    val sessionStore: SinkProvider,
    val eventSource: MultiRoleHolder2,
    val couponFetcher: CouponFetcher,
    val chatGroupRepository: ChatGroupRepository,
    val actionScope: ActionScope,
    val roomStore: StateHolder11,
    val chatSource: ChatRepository,
    val owner: RoomActions,
) : ViewModel(), ScopeOwner {

    /**
     * The owner is the only child, so collecting and clearing are both passed straight to it.
     */
    val children: Set<ScopeOwner> = setOf(owner)

    val uiState = MutableStateFlow(
        ChatGroupState2(LoadState2.Idle, null, null, null, emptyList(), null, null, null, null, false)
    )
    val uiStateFlow: StateFlow<ChatGroupState2> = uiState.asStateFlow()

    val commandChannel = Channel<ServerResponse>()
    val commands: Flow<ServerResponse> = commandChannel.receiveAsFlow()

    val listener = ChatRoomErrorHandler(this)
    val dialogState = MutableStateFlow(DialogHolder(false))

    /**
     * Child coroutines are attached first so the listener is in place before the load tasks that
     * report through it start.
     */
    init {
        bindScope(
            viewModelScope,
            listener
        )

        // Tasks launched with the listener report failures to it; the others run in the default
        // context.
        viewModelScope.launch(
            listener,
            block = { refresh(false) },
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
            { startupJob(2) },
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
            { loadTask() },
        )

        viewModelScope.launch(
            listener,
            block = { observeUser() },
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
            { loadBanners() },
        )
    }

    /**
     * The home feed's refresh (the merged lambda's case 11): refreshing while the feed loads, idle
     * with it after; a refresh the user asked for also raises the one-shot signal first.
     */
    private suspend fun refresh(requested: Boolean) {
        while (!uiState.compareAndSet(uiState.value, uiState.value.copy(loadState = LoadState2.Refreshing))) {}
        if (requested) {
            dialogState.value = DialogHolder(true)
        }
        val recommend = coroutineScope { loadHomeFeed(couponFetcher) }
        while (!uiState.compareAndSet(uiState.value, uiState.value.copy(loadState = LoadState2.Idle, recommend = recommend))) {}
    }

    /**
     * A refresh the user asked for: the home feed
     * again, with the one-shot signal, failures to the listener.
     */
    fun onRefresh() {
        viewModelScope.launch(listener, block = { refresh(true) })
    }

    /**
     * The start-up job (LoadTaskCoroutine case 11, no file), read as the home marquee's load: the
     * announcements go into the state, which the Announcement section alone reads and nothing
     * else fills; `getMarquee` is the one home endpoint nothing else calls.
     */
    private suspend fun loadTask() {
        val announcements = couponFetcher.fetchMarquee()
        while (!uiState.compareAndSet(uiState.value, uiState.value.copy(announcements = announcements))) {}
    }

    /**
     * The banner job (ChatGroupLoadTask case 1, whose transform is HomeBannerCollector): on each
     * refresh signal, the first included, the home banners are read again from [sessionStore]; the
     * newest read goes into the state, flagged with whether the user asked for the refresh.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun loadBanners() {
        dialogState.transformLatest { signal ->
            emitAll(sessionStore.createFlow(AdPlacement.GAME_HOME_BANNER).map { BannerInfo(it, signal.requested) })
        }.collectLatest { banner ->
            while (!uiState.compareAndSet(uiState.value, uiState.value.copy(banner = banner))) {}
        }
    }

    /**
     * Start-up job 0 (ChatGroupLoadTask case 0, which collects a state holder's state with
     * collectLatest): the signed-in user as the session keeps it; each read sets the FreeTrial
     * section's due date, the user's free-trial limit (none for a guest).
     */
    private suspend fun observeUser() {
        chatSource.currentUserState.collectLatest { user ->
            while (!uiState.compareAndSet(uiState.value, uiState.value.copy(freeTrialDueDate = user?.freeTrialDueDate))) {}
        }
    }

    /**
     * Start-up job 2 (ChatGroupLoadTask case 2, whose body awaits another view model's deferred
     * group data): it only logs.
     */
    private suspend fun startupJob(index: Int) {
        AppLogger.debug("startupJob index=$index")
    }

    /**
     * Passes the same scope and context to every child so their work ends with this view model.
     */
    override fun bindScope(scope: CoroutineScope, context: CoroutineExceptionHandler) {
        for (child in children) {
            child.bindScope(scope, context)
        }
    }

    override fun release() {
        for (child in children) {
            child.release()
        }
    }

    /**
     * Destroying only clears children; the coroutines end with the view model scope.
     */
    override fun onCleared() {
        release()
    }
}
