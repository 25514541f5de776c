/*
 * Hosts the player profile Compose screen and also serves as the listener for its actions, since
 * the class implements seven callback interfaces. composeContent collects the view model's state
 * flows and three paging flows, and routes its event streams to handler functions. It builds the
 * screen from slot lambdas, and each slot receives this fragment as its callback target. Each
 * callback does one or more of these: sends an event into the view model's eventChannel, updates
 * _uiState directly, logs analytics, or opens another fragment in containerId. Order and chat
 * group actions check loginState first and send LoginRequiredEvent instead when the user is not
 * signed in.
 */
package com.pk.feature.player_profile

import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment
import com.pk.feature.player_profile.gift_wall.gift_wall_summary.GiftWallSummaryFragment
import com.pk.feature.report.api.model.ReportSource
import com.pk.model.AdData
import com.pk.model.TimeRange
import com.pk.model.UserSkillData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsEventName
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.AdSkillCallback
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AppsFlyerEvent
import unnamed.BadgeCallback
import unnamed.BadgeDisplayLimit
import unnamed.CampaignComposableProvider
import unnamed.ChatGroupCallback
import unnamed.ChatGroupClickEvent
import unnamed.ClipboardHelper
import unnamed.CollectEvents
import unnamed.CopyTextCallback
import unnamed.FeedComposableProvider
import unnamed.FirebaseEvent
import unnamed.FragmentUtils
import unnamed.GiftWallCallback
import unnamed.GiftWallSenderType
import unnamed.GoSkillDetail
import unnamed.LoginRequiredEvent
import unnamed.OnLifecycleEvent
import unnamed.OrderNavigator
import unnamed.PhotoPreviewNavigator
import unnamed.PlayerProfileScreen
import unnamed.PlayerProfileViewModel
import unnamed.ProfileActionCallback
import unnamed.ProfileTab
import unnamed.ReportNavigator
import unnamed.ReportType
import unnamed.ScreenCallback
import unnamed.SignedInState
import unnamed.UserSkillLoginEvent
import unnamed.VisibleUnlockState
import unnamed.WebNavigator
import unnamed.addFragment
import unnamed.rememberProfileScrollState

/**
 * A single instance is passed as `this@PlayerProfileFragment` to the tab row, top bar, tab
 * content, header and gift section, so all of their clicks come back to the overrides below.
 */
@AndroidEntryPoint
class PlayerProfileFragment : Hilt_PlayerProfileFragment(), ProfileActionCallback, CopyTextCallback, AdSkillCallback,
    GiftWallCallback, BadgeCallback, ChatGroupCallback, ScreenCallback {
    /**
     * Both values are the fragment's arguments (FlexibleTypeHelper, a library copy, read as the
     * tree's ArgumentDelegate) and must be set before containerId or userId is read by the badge
     * and gift wall handlers.
     */
    var userId: String by ArgumentDelegate()
    /**
     * Used as the container view id when the gift wall summary and badge wall fragments are added
     * on top of this screen.
     */
    var containerId: Int by ArgumentDelegate()

    // Typed as the bindings the base hands in (gacha prize dependency = the app navigator, gacha
    // view-model provider = the charge navigator, feed modifier = the feed's composables).
    @Inject lateinit var clipboardHelper: ClipboardHelper
    /**
     * Injected by Hilt when the fragment is attached, so these fields must not be read before
     * then.
     */
    @Inject lateinit var analyticsChannel: AnalyticsTracker
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var loginNavigator: AccountSecurityNavigator
    @Inject lateinit var orderNavigator: OrderNavigator
    @Inject lateinit var gachaViewModelProvider: ChargeNavigator
    @Inject lateinit var photoPreviewNavigator: PhotoPreviewNavigator
    @Inject lateinit var reportNavigator: ReportNavigator
    @Inject lateinit var webNavigator: WebNavigator
    @Inject lateinit var feedComposableProvider: FeedComposableProvider
    @Inject lateinit var campaignComposableProvider: CampaignComposableProvider

    /**
     * Uses the fragment's default factory, which Hilt supplies for an AndroidEntryPoint fragment,
     * so the view model gets its own injected dependencies.
     */
    val viewModel: PlayerProfileViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    @Composable
    override fun composeContent() {
        // Collection is lifecycle-aware and pauses while the fragment is below STARTED.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val feedListState = viewModel.feedListDelegate.uiState.collectAsStateWithLifecycle()
        val voicePlayerState = viewModel.voicePlayerDelegate.uiState.collectAsStateWithLifecycle()
        val giftWallState = viewModel.giftWallDelegate.uiState.collectAsStateWithLifecycle()
        val feedItems = viewModel.feedPagingFlow.collectAsLazyPagingItems()
        val reviewItems = viewModel.reviewPagingFlow.collectAsLazyPagingItems()
        val photoItems = viewModel.photoPagingFlow.collectAsLazyPagingItems()
        // Audio is stopped when the fragment stops, so a skill voice clip does not keep playing
        // after the screen is left.
        OnLifecycleEvent(onStop = viewModel::stopPlayingAudio)
        // Reload every paged list when the view model requests a refresh
        CollectEvents(viewModel::refreshEvent) {
            feedItems.refresh()
            photoItems.refresh()
            reviewItems.refresh()
        }
        // The scroll state and coroutine scope are shared with the event handler and the tab row,
        // so events and tab taps can scroll the same list.
        val scrollState = rememberProfileScrollState()
        val scope = rememberCoroutineScope()
        CollectEvents(viewModel::events) { event ->
            handlePlayerProfileEvent(event, scope, scrollState)
        }
        CollectEvents(viewModel::feedListDelegateUiEvent) { event ->
            handleFeedListEvent(event)
        }
        CollectEvents(viewModel::voicePlayerDelegateUiEvent) { event ->
            handleVoicePlayerEvent(event)
        }
        val tabs = ProfileTab.entries
        // Holds an index into tabs and survives recreation; 0 selects the first ProfileTab entry.
        val selectedTab = rememberSaveable { mutableIntStateOf(0) }
        // Keyed on scrollState, so the sync restarts only when a different scroll state instance
        // is remembered.
        LaunchedEffect(scrollState) {
            syncSelectedTab(scrollState, tabs, selectedTab)
        }
        // The spinner shows when any one source is loading; for example, a loading feed shows it
        // even while the profile and voice player are idle.
        val showLoading = uiState.value.loading || feedListState.value.isLoading || voicePlayerState.value.isLoading
        // The same offset holder goes to both the header and the gift section, so they read and
        // write one shared value.
        val headerOffset = remember { mutableFloatStateOf(0f) }
        val isRefreshing = uiState.value.refreshing
        val isBlocked = uiState.value.isBlocked
        val onRefresh = { viewModel.refresh() }
        PlayerProfileScreen(
            showLoading,
            isRefreshing,
            isBlocked,
            scrollState,
            onRefresh,
            {
                PlayerProfileTabRow(tabs, this@PlayerProfileFragment, selectedTab, scope, scrollState, uiState.value)
            },
            {
                PlayerProfileTopBar(this@PlayerProfileFragment, uiState.value)
            },
            {
                PlayerProfileTabContent(
                    scrollState,
                    tabs,
                    feedItems,
                    reviewItems,
                    photoItems,
                    this@PlayerProfileFragment,
                    uiState.value,
                )
            },
            {
                PlayerProfileHeader(this@PlayerProfileFragment, uiState.value, headerOffset)
            },
            {
                PlayerProfileGiftSection(giftWallState.value, this@PlayerProfileFragment, uiState.value, headerOffset)
            },
            null,
        )
        val unlockDialogState = feedListState.value.feedUnlockConfirmDialogState
        // Shown only while the feed list reports a visible unlock state. Confirming passes that
        // state back to the view model, and dismissing resets it, which hides the dialog on the
        // next recomposition.
        if (unlockDialogState is VisibleUnlockState) {
            feedComposableProvider.UnlockConfirmDialog(
                unlockDialogState.feedId,
                { viewModel.confirmFeedUnlock(unlockDialogState) },
                viewModel::resetFeedUnlockConfirmDialogState,
            )
        }
    }

    override fun onReportClick(targetUserId: String) {
        // The report opens in the parent fragment manager, with the user profile type and the
        // clicked user's id.
        reportNavigator.open(parentFragmentManager, ReportSource.Default(targetUserId, ReportType.UserProfile, null))
    }

    override fun onSkillClick(data: UserSkillData) {
        AppLogger.debug("onSkillClick $data")
        // trySend does not suspend and its result is ignored, so the navigation to skill detail
        // happens through the view model's event stream.
        viewModel.eventChannel.trySend(GoSkillDetail(data))
    }

    override fun onSkillVoiceClick(data: UserSkillData) {
        AppLogger.debug("onSkillVoiceClick $data")
        // Playback goes through the voice player delegate, whose isLoading also feeds the screen's
        // spinner.
        viewModel.voicePlayerDelegate.play(data.voiceUrl)
    }

    override fun onSkillBannerShow(data: AdData) {
        val id = data.id
        val events = analyticsChannel.eventChannel
        // Each banner impression is logged twice, once as a Firebase event and once as an
        // AppsFlyer event, both under the same name and id.
        events.trySend(FirebaseEvent("myskill_banner_show", mapOf("id" to id)))
        events.trySend(AppsFlyerEvent("myskill_banner_show", mapOf("id" to id)))
    }

    override fun onSkillBannerClick(data: AdData) {
        val id = data.id
        val events = analyticsChannel.eventChannel
        events.trySend(FirebaseEvent("myskill_banner_click", mapOf("id" to id)))
        events.trySend(AppsFlyerEvent("myskill_banner_click", mapOf("id" to id)))
        val jumpUrl = data.jumpUrl
        // Both click events are logged first; navigation happens only when the banner carries a
        // jump URL.
        if (jumpUrl != null) {
            // requireActivity throws if the fragment is not attached at click time.
            appNavigator.navigate(requireActivity(), "ad_link_redirect_data", jumpUrl)
        }
    }

    override fun onMoreGiftClick() {
        AppLogger.debug("onMoreGiftClick")
        val fragmentManager = parentFragmentManager
        val targetContainerId = containerId
        // The target user is read from the view model's state, not from the userId argument. The
        // nickname is empty when no user has loaded yet.
        val targetUserId = viewModel._uiState.value.userId
        val nickname = viewModel._uiState.value.user?.nickname ?: ""
        val fragment = GiftWallSummaryFragment.newInstance(targetContainerId, targetUserId, nickname)
        addFragment(fragmentManager, fragment, targetContainerId, "GiftWallSummaryFragment")
    }

    override fun onBadgeMoreClick() {
        // The more button and the badge itself open the same badge wall for the argument userId.
        BadgeWallFragment.show(parentFragmentManager, containerId, userId)
    }

    override fun onBadgeClick() {
        BadgeWallFragment.show(parentFragmentManager, containerId, userId)
    }

    override fun onBadgeExpandClick() {
        val state = viewModel._uiState
        // Lists longer than 150 badges are expanded to the full list
        val limit = if (state.value.allTimeBadgeImageList.size > 150) {
            BadgeDisplayLimit.All
        } else {
            BadgeDisplayLimit.None
        }
        // Updating _uiState directly makes the badge section recompose with the new limit.
        state.update { it.copy(badgeDisplayLimit = limit) }
    }

    override fun onStarted() {
        // The more menu is closed first; the host's back stack is popped only if FragmentUtils
        // finds a host, and nothing is popped otherwise.
        viewModel._uiState.update { it.copy(showMoreMenu = false) }
        FragmentUtils.findHost(this)?.popBackStack()
    }

    override fun onRankClick(senderType: GiftWallSenderType, timeRange: TimeRange) {
        AppLogger.debug("onRankClick senderType $senderType, timeRange: $timeRange")
        val profileViewModel = viewModel
        // Runs on the view model's scope with its IO dispatcher, so loading continues across view
        // recreation and is cancelled only when the view model is cleared.
        profileViewModel.viewModelScope.launch(profileViewModel.ioDispatcher) {
            profileViewModel.loadGiftRank(timeRange, senderType)
        }
    }

    override fun onOrderClick(useFreeTrial: Boolean, data: UserSkillData) {
        AppLogger.debug("onOrderClick useFreeTrial $useFreeTrial, $data")
        // The submit event is logged before the sign-in check, so attempts by signed-out users are
        // counted too.
        analyticsChannel.logEvent(AnalyticsEventName.PLAYER_PROFILE_ORDER_SUBMIT)
        val profileViewModel = viewModel
        // Compares loginState to SignedInState by equality. A user who is not signed in gets
        // LoginRequiredEvent, and the order event is not sent.
        val isSignedIn = profileViewModel._uiState.value.loginState == SignedInState
        val eventChannel = profileViewModel.eventChannel
        if (!isSignedIn) {
            eventChannel.trySend(LoginRequiredEvent)
            return
        }
        eventChannel.trySend(UserSkillLoginEvent(useFreeTrial, data))
    }

    override fun onChatGroupClick(groupId: String) {
        val profileViewModel = viewModel
        AppLogger.debug("onChatGroupClick groupId: $groupId")
        // Uses a type check on loginState. When it fails, only LoginRequiredEvent is sent and the
        // group click is dropped.
        val isSignedIn = profileViewModel._uiState.value.loginState is SignedInState
        val eventChannel = profileViewModel.eventChannel
        if (!isSignedIn) {
            eventChannel.trySend(LoginRequiredEvent)
            return
        }
        eventChannel.trySend(ChatGroupClickEvent(groupId))
    }

    override fun onCopyClick(text: String) {
        clipboardHelper.copy(text)
        // The toast uses a fixed string resource, and requireContext throws if the fragment is
        // detached.
        Toast.makeText(requireContext(), R.string.copy_success, Toast.LENGTH_SHORT).show()
    }

    override fun onDismiss() {
    }

    override fun showMessage(msg: String) {
        // Shows the given text as a short toast with no formatting.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    companion object
}
