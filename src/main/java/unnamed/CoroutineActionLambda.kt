/*
 * These suspend extension functions hold the coroutine bodies behind home navigation, auth
 * handling, screen view models, chat socket requests and a few UI helpers. The two navigation
 * functions refresh auth first and, when login is required, only emit a main event and stop.
 * Several view model functions set a loading flag in their state flow, suspend on a repository
 * call, then write the results and clear the flag in a second update. The socket functions first
 * obtain an API through awaitApi and then forward the request to it.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.MyDecorationData
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.model.AuthState
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reselecting the tab that is already selected sends TabReselected to the tab controller instead
 * of selecting it again. Loading is cleared only on the path that does not need login.
 */
suspend fun MainActivity.runHomeTabSelection(tab: HomeTab) {
    mainViewModel.refreshAuthData()

    if (mainViewModel.shouldNavigateToLogin()) {
        mainViewModel.emitMainEvent()
        return
    }

    if (mainViewModel.uiState.value.selectedMenuType == tab) {
        bottomNavEventManager.tabController.sendNotificationPermissionTaskIfNeeded(TabReselected)
    } else {
        mainViewModel.selectTab(tab)
    }

    mainViewModel.setLoading(false)
}

suspend fun MainActivity.runOverlayPage(request: OverlayRequest) {
    mainViewModel.refreshAuthData()

    if (mainViewModel.shouldNavigateToLogin()) {
        mainViewModel.emitMainEvent()
        return
    }

    // Callers must pass a FeedOverlayRequest, because any other subtype throws ClassCastException
    // at this cast.
    val feedRequest = request as FeedOverlayRequest
    FeedDetailsFragment.showOverlay(
        floatingManager,
        R.id.overlayFragmentContainer,
        feedRequest.id,
        _feedItemList = feedRequest.feedItems
    )
}

/**
 * Suspends until the flow completes and handles each event in order.
 */
suspend fun MainActivity.collectAuthEvents(events: AuthEventFlow) {
    events.collect { handleAuthEvent(it) }
}

suspend fun HomeViewModel.handleAuthState(authState: AuthState) {
    AppLogger.debug("AuthState $authState")

    when (authState) {
        is LoggedInState -> {
            // The logged-in work runs in its own coroutine in viewModelScope, so this function
            // returns without waiting for onLoggedIn. Its failures go to HomeExceptionHandler.
            viewModelScope.launch(HomeExceptionHandler(this)) {
                onLoggedIn()
            }
        }

        is LoggedOutState -> {
            // Suspends until the logout event, which carries the reason, has been emitted.
            emitChannel.emitSuspend(LoggedOutEvent(authState.reason))
        }
    }
}

suspend fun HomeViewModel.resetNavigationState(logTag: String) {
    _uiState.update {
        it.copy(isLoading = true)
    }

    // If loadWithFallback or the emit below throws, the final update is skipped and isLoading
    // stays true.
    userRepository.loadWithFallback(logTag)

    effectChannel.emitSuspend(HomeEffect.InitialState)

    _uiState.update {
        it.copy(isLoading = false)
    }
}

suspend fun HomeViewModel.refreshWebGame(params: WebGameParams) {
    _uiState.update {
        it.copy(isLoading = true)
    }

    val gameConfig: WebGameConfig? = gameConfigRepository.fetchConfig(params.gameId, params.gameName)
    if (gameConfig == null) {
        // error throws IllegalStateException, so the effect and the loading reset below run only
        // when a config is returned.
        error("game config is null")
    } else {
        AppLogger.debug("gameConfig: $gameConfig")
        effectChannel.post(GameConfigLoaded(gameConfig))

        _uiState.update {
            it.copy(isLoading = false)
        }
    }
}

suspend fun CabinsViewModel.startGameSession(state: LoadState) {
    // The given state is shown while the fetch runs. Afterwards it is replaced by Idle, together
    // with skins, the equipped id and skills, all taken from one result.
    _state.update { it.copy(loadState = state) }
    val result = cabinRepository.fetchCabinList()
    _state.update {
        it.copy(
            loadState = LoadState.Idle,
            skins = result.skins,
            equippedSkinId = result.equippedSkinId,
            skills = result.skills
        )
    }
}

suspend fun FeedFlowState.waitForFeedFlow(job: FeedJob?) {
    if (job != null) {
        // Pending work is flushed only after the job, if one is given, has finished.
        job.awaitJob()
    }
    // Only switches context when there is pending work.
    if (pendingCount > 0) {
        withContext(WorkDispatchers.background) {
            flushPending()
        }
    }
}

suspend fun SearchRepository.cancelSearchRefresh(reason: String) {
    with(source) { refresh(reason) }
}

suspend fun UriHandler.openDeepLink(linkId: Uri) {
    navigator.open(linkId)
}

suspend fun GroupMessageApi.sendSessionAck(body: String): Any? {
    val response = post("post/session/ack", body)
    AppLogger.info("EVENT_SESSION_ACK response $response")
    // The response string is logged and then decoded with the SessionAckResponse serializer, and
    // only its data field is returned.
    return json.get().decodeSafely(SessionAckResponse.serializer(), response, null).data
}

suspend fun GroupMessageApi.postGroupWelcome(request: GroupWelcomeRequest) {
    // The upload runs on the io dispatcher while the caller suspends until it finishes.
    withContext(dispatchers.io) {
        uploadGroupWelcome(request)
    }
}

suspend fun ChatMessageSocket.requestGroups(ids: ArrayList<String>): Any? {
    return awaitApi().fetchGroups(ids)
}

suspend fun ChatMessageSocket.requestGroupAction(action: GroupAction): Any? {
    return awaitApi().sendGroupAction(action)
}

suspend fun ChatMessageSocket.requestChatMessage(message: GroupChatMessage): Any? {
    return awaitApi().sendChatMessage(message)
}

suspend fun ChatMessageSocket.requestSessionRead(request: SessionReadRequest) {
    val api = awaitApi()
    // The request is serialized with the API's json and sent through postAndForget, and nothing is
    // returned to the caller.
    api.postAndForget(
        "post/session/read",
        api.json.get().encodeToString(SessionReadRequest.serializer(), request)
    )
}

suspend fun ChatMessageSocket.requestGroupNotice(notice: GroupNotice): Any? {
    val api = awaitApi()
    // coroutineScope returns only once the block and every child launched inside it have
    // completed.
    return coroutineScope {
        api.postGroupNotice(notice)
    }
}

suspend fun ChatMessageSocket.requestGroupWelcome(request: GroupWelcomeRequest) {
    val api = awaitApi()
    coroutineScope {
        api.sendGroupWelcome(request)
    }
}

suspend fun ChatMessageSocket.requestGroupListSync(groups: List<GroupItem>) {
    awaitApi().syncGroupList(groups)
}

suspend fun ChatMessageSocket.requestGroupUpdate(update: GroupUpdate) {
    awaitApi().updateGroup(update)
}

suspend fun StateFlow<*>.collectInto(holder: ItemStateHolder) {
    // A StateFlow never completes, so this suspends until it is cancelled and passes each value to
    // holder.update.
    collect { holder.update(it) }
}

suspend fun CoroutineScope.runGestureLoop(animator: GestureAnimator) {
    try {
        while (isActive) {
            // receive suspends until the next event arrives. A closed channel throws here and ends
            // the loop through the finally block.
            val event = animator.events.receive()
            animator.animateTo(
                animator.target,
                event,
                animator.density.toPx(6.0f),
                animator.density.toPx(1.0f)
            )
        }
    } finally {
        // Clears the job reference whenever the loop ends, whether by cancellation or by an
        // exception.
        animator.job = null
    }
}

suspend fun EventViewModel.sendUiEvent(event: UiEvent) {
    eventChannel.emitSuspend(event)
}

suspend fun ListScrollState.scrollToTopIfNeeded(items: List<*>) {
    // For example, a first visible index of 3 scrolls to (0, 0). An empty list or an index of 0
    // leaves the position unchanged.
    if (items.isNotEmpty() && firstVisibleIndex() > 0) {
        scrollTo(0, 0)
    }
}

suspend fun MyDecorationViewModel.toggleDecoration(data: MyDecorationData) {
    val type = data.type
    _state.update { it.copy(isLoading = true) }
    // An item already in use is unequipped. Otherwise it is equipped by its id. The event is
    // posted only after the repository call returns.
    if (data.isUsing) {
        decorationRepository.unequip(type)
        events.post(DecorationUnequipped(type))
    } else {
        decorationRepository.equip(type, data.id)
        events.post(DecorationEquipped(type))
    }
    // Also clears pendingItem along with the loading flag.
    _state.update { it.copy(isLoading = false, pendingItem = null) }
}

suspend fun DecorationTabsViewModel.loadUser(session: UserSession) {
    val user = session.userRepository.getUser()
    _state.update { it.copy(user = user) }
}

suspend fun DecorationTabsViewModel.loadTabs(repository: DecorationRepository) {
    val counts = repository.getDecorationCounts()
    for (item in counts) {
        // If a type appears more than once, the last count wins in the map.
        decorationCounts[item.type] = item.count
    }
    val tabs = counts.map { DecorationTab(0, 0, it.type) }
    // Each tab takes its count from the first entry of its type. With counts [(A,2),(A,5)] the map
    // holds A=5, while both A tabs show 2.
    val countedTabs = tabs.map { tab ->
        val match = counts.firstOrNull { it.type == tab.type }
        tab.copy(count = match?.count ?: 0)
    }
    _state.update { it.copy(tabs = countedTabs) }
}

suspend fun PlaylistViewModel.addPlaylist(name: String) {
    _state.update { it.copy(isLoading = true) }
    // The whole list is reloaded after the add instead of the new name being appended locally.
    playlistRepository.add(name)
    val playlists = playlistRepository.loadAll()
    _state.update { it.copy(isLoading = false, items = playlists) }
}

suspend fun MyProfileFragment.checkProfileDisplay(context: Context) {
    val state = PermissionRequests.request(this)
    when {
        PermissionChecks.anyPermanentlyDenied(state) -> {
            // Returns without a dialog when the fragment has no activity. The dialog's cancel
            // callback opens the app settings.
            val host = activity ?: return
            ConfirmDialogs.showConfirmDialogDefaults(
                host,
                getString(R.string.please_check_microphone_permission),
                getString(R.string.please_check_microphone_permission),
                getString(R.string.goto_setting),
                gotoCancel = true,
                defaultOnCancel = { openAppSettings(context) }
            )
        }

        PermissionChecks.allGranted(state) -> {
            val profileViewModel = viewModel
            // Grant handling is launched in the view model's scope with its exception handler. Any
            // state that is neither permanently denied nor all granted does nothing.
            profileViewModel.viewModelScope.launch(profileViewModel.exceptionHandler) {
                profileViewModel.onMicrophoneGranted()
            }
        }

        else -> {}
    }
}

suspend fun ClipboardHolder.copyPlainText(profileState: MyProfileStateHolder) {
    // A missing user or userName yields an empty string, and the same text serves as both the clip
    // label and its content.
    val text = profileState.value.user?.userName ?: ""
    val clip = ClipData.newPlainText(text, text)
    (this as AndroidClipboardHolder).clipboardSource.clipboardManager().setPrimaryClip(clip)
}
