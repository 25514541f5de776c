/*
 * Hosts the app's main Compose screen and turns every app-wide MainEvent into a fragment, dialog,
 * activity, tab switch or delegate call. It also turns incoming intents (push extras, ad
 * redirects, web and navigation destinations) into those same events or view-model calls. onCreate
 * restores the selected tab and handles the launch intent. It then starts collectors that run only
 * while the activity is resumed: main events, deep links, popup tasks from both the floating
 * manager and the view model, and voice-room events. Most overlays go into
 * R.id.overlayFragmentContainer through supportFragmentManager. The selected tab lives in
 * mainViewModel.uiState and is saved under KEY_CURRENT_NAVIGATION_ID, so it survives recreation.
 */
package com.pk.playone.ui.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.pk.billing.BillingDealer
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.feed.feed_publish.FeedPublishFragment
import com.pk.feature.game.GameFragment
import com.pk.feature.gift_transaction.GiftTransactionFragment
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.feature.login.LoginActivity
import com.pk.feature.match.home.HomeMatchFragment
import com.pk.feature.players.PlayersFragment
import com.pk.feature.quick_order.QuickOrderFragment
import com.pk.feature.skill.all_skills.AllSkillsFragment
import com.pk.feature.skill.skill_management.SkillManagementFragment
import com.pk.model.LoggedOutReason
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.playone.ui.main.component.BottomNavigationMenuType
import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaign
import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaignFragment
import com.pk.playone.ui.main.search.SearchFragment
import com.pk.playone.ui.main.youtube_video.YouTubeVideoFragment
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsChannel
import unnamed.AnalyticsPage
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.BackPressHandler
import unnamed.BagGiftLockedEvent
import unnamed.BottomNavEventManager
import unnamed.CampaignComposableProvider
import unnamed.ChargeNavigator
import unnamed.ChatComposableProvider
import unnamed.ChatNavigator
import unnamed.ChatTabStateEvent
import unnamed.CloseVoiceRoomEvent
import unnamed.CollectEvents
import unnamed.ConfirmLeaveVoiceRoomEvent
import unnamed.CouponNavigator
import unnamed.CreateChatGroupEvent
import unnamed.CumulativeCampaignTask
import unnamed.DisconnectBillingEvent
import unnamed.EventDispatcher
import unnamed.FeedComposableProvider
import unnamed.FloatingManager
import unnamed.FragmentOptions
import unnamed.GameAlreadyStartedEvent
import unnamed.GiftTransactionTab
import unnamed.H5UrlProvider
import unnamed.HideVoiceFloatingEvent
import unnamed.HomeMatchTask
import unnamed.LastPurchaseSuccessEvent
import unnamed.LoggedOutEvent
import unnamed.LoginNavigator
import unnamed.MainEvent
import unnamed.MainNavigationHost
import unnamed.MainScreen
import unnamed.MainTab
import unnamed.MainTabChangeObserver
import unnamed.MainTabState
import unnamed.MainViewModel
import unnamed.MyProfileNavigator
import unnamed.NavigateToLoginEvent
import unnamed.NotificationPermissionTask
import unnamed.OpenAllSkillsEvent
import unnamed.OpenChatGroupEvent
import unnamed.OpenGlobalChatGroupListEvent
import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment
import unnamed.OpenChatRoomEvent
import unnamed.VisitorType
import unnamed.navigateToChatRoom
import unnamed.OpenDeepLinkEvent
import unnamed.OpenFeedPublishEvent
import unnamed.OpenGamePlayersEvent
import unnamed.OpenH5PageEvent
import unnamed.OpenMyListedGiftsEvent
import unnamed.OpenCouponEvent
import unnamed.OpenChargeEvent
import unnamed.OpenNobleEvent
import unnamed.OpenSkillManagementEvent
import unnamed.NobleNavigator
import unnamed.OpenMyProfileEvent
import unnamed.OpenOrderSkillEvent
import unnamed.OpenPlayerProfileEvent
import unnamed.OpenPlayersEvent
import unnamed.OpenQuickOrderEvent
import unnamed.OpenRecommendGameEvent
import unnamed.OpenSearchEvent
import unnamed.OpenTwitchEvent
import unnamed.OpenWebGameEvent
import unnamed.OrderNavigator
import unnamed.PendingTaskEvent
import unnamed.PlayYouTubeVideoEvent
import unnamed.ImpressionTracker as PlayerImpressionTracker
import unnamed.PlayerProfileNavigator
import unnamed.PopupTask
import unnamed.ReportNavigator
import unnamed.ResumeVoiceCommand
import unnamed.SaveAdRedirectEvent
import unnamed.ShowMessageEvent
import unnamed.ShowVoiceFloatingEvent
import unnamed.SkillNavigator
import unnamed.SwitchToChatEvent
import unnamed.SwitchToFeedEvent
import unnamed.SwitchToHomeEvent
import unnamed.SwitchToVoiceEvent
import unnamed.SystemMaintenanceEvent
import unnamed.TopFragmentRegister
import unnamed.TwitchNavigator
import unnamed.VibrateEvent
import unnamed.VoicePlayer
import unnamed.VoiceRoomCloseEvent
import unnamed.VoiceRoomComposableProvider
import unnamed.VoiceRoomEvent
import unnamed.VoiceRoomLaunchEvent
import unnamed.VoiceRoomNavigator
import unnamed.VoiceRoomNotifier
import unnamed.VoiceRoomRestoreEvent
import unnamed.VoiceRoomServiceBinder
import unnamed.VoiceSession
import unnamed.VoiceStateInterrupted
import unnamed.VoiceStatePaused
import unnamed.WebNavigator
import unnamed.WebDestination as WebRedirectDest
import unnamed.addFragment
import unnamed.addFragmentWithOptions
import unnamed.awaitConfirmDialog
import unnamed.awaitShow
import unnamed.getParcelableCompat
import unnamed.handleDeepLink
import unnamed.instantiateByName
import unnamed.logAnalyticsEvent
import unnamed.openNotificationSetting
import unnamed.openWebPage
import unnamed.putPreference
import unnamed.showAlertDialog
import unnamed.showFragment
import unnamed.showLongToast
import unnamed.showShortToast
import unnamed.showTipDialog
import unnamed.showTipText

class MainActivity : Hilt_MainActivity(), BackPressHandler, MainNavigationHost, CumulativeCampaignFragment.Callback {

    /**
     * Started once from onCreate, and later handed each PendingTaskEvent by handleMainEvent.
     */
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Its attachListener is registered only between onResume and onPause.
     */
    @Inject
    lateinit var voicePlayer: VoicePlayer

    /**
     * Observes this activity's lifecycle from onCreate on, and is disconnected on a
     * DisconnectBillingEvent.
     */
    @Inject
    lateinit var billingDealer: BillingDealer

    @Inject
    lateinit var h5UrlProvider: H5UrlProvider

    @Inject
    lateinit var analyticsChannel: AnalyticsChannel

    @Inject
    lateinit var bottomNavEventManager: BottomNavEventManager

    @Inject
    lateinit var topFragmentRegister: TopFragmentRegister

    /**
     * Its state is checked on every handled intent, so paused or interrupted voice is resumed when
     * the activity is reached again.
     */
    @Inject
    lateinit var voiceSession: VoiceSession

    /**
     * Restores, stops and relaunches the voice room service for the voice-room events and the
     * floating window's close action.
     */
    @Inject
    lateinit var voiceRoomServiceBinder: VoiceRoomServiceBinder

    /**
     * Its events flow carries at most one pending VoiceRoomEvent, which the collector in onCreate
     * takes out before handling it.
     */
    @Inject
    lateinit var voiceRoomNotifier: VoiceRoomNotifier

    /**
     * Supplies one of the two popup task flows and owns the voice floating window, which onDestroy
     * dismisses.
     */
    @Inject
    lateinit var floatingManager: FloatingManager

    @Inject
    lateinit var twitchNavigator: TwitchNavigator

    @Inject
    lateinit var campaignComposableProvider: CampaignComposableProvider

    @Inject
    lateinit var mainTabChangeObserver: MainTabChangeObserver

    @Inject
    lateinit var chatComposableProvider: ChatComposableProvider

    @Inject
    lateinit var feedComposableProvider: FeedComposableProvider

    @Inject
    lateinit var playerImpressionTracker: PlayerImpressionTracker

    /**
     * Written by onCumulativeCampaignClose and also passed on to MainScreen.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var chargeNavigator: ChargeNavigator

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var myProfileNavigator: MyProfileNavigator

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var voiceRoomNavigator: VoiceRoomNavigator

    @Inject
    lateinit var reportNavigator: ReportNavigator

    @Inject
    lateinit var couponNavigator: CouponNavigator

    @Inject
    lateinit var orderNavigator: OrderNavigator

    @Inject
    lateinit var skillNavigator: SkillNavigator

    @Inject
    lateinit var voiceRoomComposableProvider: VoiceRoomComposableProvider

    /**
     * Time in milliseconds of the last home-tab back press that showed the toast. At 0, the first
     * press on Home always shows the toast, because the elapsed time is far above 3000.
     */
    private var lastBackPressTime = 0L

    /**
     * Created through viewModels(), so it is scoped to this activity and outlives configuration
     * changes; the tab is still saved and restored explicitly.
     */
    val mainViewModel: MainViewModel by viewModels()

    companion object {
        // Bundle key for the Int id of the selected MainTab, written in onSaveInstanceState and
        // read back in onCreate.
        internal const val KEY_CURRENT_NAVIGATION_ID = "CURRENT_NAVIGATION_ID"
    }

    // Outside the home tab, back returns to it; on the home tab a second press within 3 s leaves the app.
    override fun handleBackPressed() {
        val nowTime = System.currentTimeMillis()
        // On any tab other than Home, the press only switches tabs and leaves lastBackPressTime as
        // it was.
        if (mainViewModel.uiState.value.selectedMenuType != MainTab.Home) {
            mainViewModel.selectTab(MainTab.Home)
        } else if (nowTime - lastBackPressTime < 3000L) {
            finish()
        } else {
            lastBackPressTime = nowTime
            showShortToast(
                this@MainActivity,
                R.string.press_twice_to_leave_the_app
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first launch. A non-null bundle without the key yields 0 through getInt.
        val currentNavigationId = savedInstanceState?.getInt(KEY_CURRENT_NAVIGATION_ID)
        // Null or an id no MainTab has falls back to Home. For example, a saved Chat id brings the
        // chat tab back after recreation.
        mainViewModel.selectTab(MainTab.entries.find { it.id == currentNavigationId } ?: MainTab.Home)
        // Bitwise test of the flag set when the task is reopened from recents with its old intent.
        // Removing notify_director_data keeps handleIntent from handling that old push a second
        // time, because handleIntent returns early whenever the extra is present.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            AppLogger.info("MainActivity FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY")
            intent.removeExtra("notify_director_data")
        }
        // Handled after the restored tab is selected, so a tab switch or screen the intent asks
        // for follows the restore rather than being replaced by it.
        handleIntent(intent)
        // launchWhenCreated runs the block once the lifecycle is at least CREATED.
        lifecycle.coroutineScope.launchWhenCreated {
            eventDispatcher.start()
        }
        val mainEvents = mainViewModel.mainEvent
        lifecycle.coroutineScope.launch {
            // repeatOnLifecycle cancels collection when the activity leaves RESUMED and restarts
            // it on the next resume. Main events therefore open fragments and dialogs only while
            // the activity is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainEvents.collect {
                    handleMainEvent(it)
                }
            }
        }
        // Deep links handed on at start (AppsFlyer's, through the deep-link holder) open as the
        // activity's own links do.
        val deepLinks = mainViewModel.deeplinkFlow
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                deepLinks.collect {
                    handleMainEvent(OpenDeepLinkEvent(it))
                }
            }
        }
        // The floating manager and the view model both emit PopupTasks into the same handler. Each
        // collect waits for handlePopupTask to return, so each flow shows its popups one after
        // another.
        val floatingTasks = floatingManager.popupTasks
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                floatingTasks.collect {
                    handlePopupTask(it)
                }
            }
        }
        // Analytics are told the home page is shown once per creation of the activity.
        analyticsChannel.setPage(AnalyticsPage.HOME)
        AppLogger.debug("main vm $mainViewModel")
        val popupTasks = mainViewModel.popupTasks
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                popupTasks.collect {
                    handlePopupTask(it)
                }
            }
        }
        // The notifier's state flow replays its latest value to each new collector, so each
        // voice-room event is taken (set to null) as it is handled: a resume finds none to handle
        // again, and the same room asked for again is a new value.
        val voiceRoomEvents = voiceRoomNotifier.events.asStateFlow()
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                voiceRoomEvents.collect {
                    // compareAndSet succeeds only while the value is still the one received. An
                    // event already taken or replaced is skipped, and the replacing event arrives
                    // as its own emission.
                    if (it != null && voiceRoomNotifier.events.compareAndSet(it, null)) {
                        handleVoiceRoomEvent(it)
                    }
                }
            }
        }

        AppLogger.debug("setup lifecycle for billing dealer $billingDealer")
        // Added in onCreate, so the billing dealer sees this activity's later lifecycle events.
        lifecycle.addObserver(billingDealer)
        topFragmentRegister.register()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("onResume ${hashCode()}")
        // Added on every resume and removed on every pause, so the listener is registered at most
        // once. Fragments attached while the activity is paused are not reported to voicePlayer.
        supportFragmentManager.addFragmentOnAttachListener(voicePlayer.attachListener)
    }

    override fun onPause() {
        AppLogger.debug("onPause ${hashCode()}")
        // Removed before super.onPause, the mirror of the add after super.onResume.
        supportFragmentManager.removeFragmentOnAttachListener(voicePlayer.attachListener)
        super.onPause()
    }

    override fun onDestroy() {
        // The floating window was shown with this activity as its context, so it is dismissed
        // before the activity goes.
        floatingManager.dismissFloating()
        super.onDestroy()
    }

    /**
     * Runs when an existing instance is reused. The activity's intent property keeps the launch
     * intent; only the intent passed here is read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.info("onNewIntent  ${hashCode()} extra: ${intent.extras}")
        // Handled exactly like the launch intent, including the voice resume.
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the tab id is in the bundle that onCreate reads back.
        outState.putInt(KEY_CURRENT_NAVIGATION_ID, mainViewModel.uiState.value.selectedMenuType.id)
        super.onSaveInstanceState(outState)
    }

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle stops collecting below STARTED, and the screen recomposes
        // from the latest uiState when it comes back.
        val uiState = mainViewModel.uiState.collectAsStateWithLifecycle()
        // uiEvent and foregroundEvent end in the same handleMainEvent as the collectors in
        // onCreate, so an event is handled the same way whichever stream carries it.
        CollectEvents(mainViewModel::uiEvent) { event ->
            handleMainEvent(event)
        }
        CollectEvents(mainViewModel::foregroundEvent) { event ->
            handleMainEvent(event)
        }
        // MainScreen receives the injected providers and navigators plus three callbacks: closing
        // the coupon promo, bottom navigation clicks and finishing the activity.
        MainScreen(
            uiState.value,
            mainViewModel,
            feedComposableProvider,
            campaignComposableProvider,
            chatComposableProvider,
            bottomNavEventManager,
            mainTabChangeObserver,
            analyticsChannel,
            playerImpressionTracker,
            h5UrlProvider,
            sharedPreferences,
            appNavigator,
            chargeNavigator,
            webNavigator,
            chatNavigator,
            myProfileNavigator,
            playerProfileNavigator,
            loginNavigator,
            voiceRoomNavigator,
            reportNavigator,
            couponNavigator,
            orderNavigator,
            skillNavigator,
            voiceRoomComposableProvider,
            mainViewModel::forceCloseCouponPromo,
            ::handleBottomNavigation,
            { finish() },
            null,
        )
    }

    /**
     * Suspends until the popup for the task is done and returns what it yields: Unit when nothing
     * is shown, otherwise the result of awaitConfirmDialog or awaitShow. Because the collectors
     * await this call, the next task in the same flow waits too.
     */
    suspend fun handlePopupTask(task: PopupTask): Any? {
        AppLogger.debug("handleMainPopupTask $task")

        return when (task) {
            is NotificationPermissionTask -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older
                // devices skip the request and return Unit.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return Unit
                }
                // sendSuspend suspends until the user answers the system prompt. A denial leads to
                // a dialog whose confirm action opens the notification settings.
                val results = permissionsBuilder("android.permission.POST_NOTIFICATIONS").build().sendSuspend()
                if (results.anyDenied()) {
                    awaitConfirmDialog(
                        this,
                        getString(R.string.notice),
                        getString(R.string.notification_setting),
                        getString(R.string.open_notification_setting),
                        getString(R.string.cancel),
                        this::openNotificationSetting
                    )
                } else {
                    Unit
                }
            }

            is CumulativeCampaignTask -> {
                // Logged each time the campaign popup is shown, before the fragment is created.
                logAnalyticsEvent("Task_Progress_Banner", analyticsChannel.tracker, "Task_Progress_Banner")
                val fragment = CumulativeCampaignFragment()
                // The fragment gets its own ArrayList copy of the task's campaigns.
                fragment.campaigns = ArrayList(task.campaigns)
                awaitShow(fragment, supportFragmentManager, R.id.overlayFragmentContainer, "CumulativeCampaignFragment")
            }

            // HomeMatchTask is matched as a single object by equality, not by type.
            HomeMatchTask -> {
                awaitShow(
                    HomeMatchFragment(),
                    supportFragmentManager,
                    R.id.overlayFragmentContainer,
                    "HomeMatchFragment"
                )
            }
        }
    }

    /**
     * Routes the three kinds of VoiceRoomEvent taken from the notifier in onCreate.
     */
    fun handleVoiceRoomEvent(event: VoiceRoomEvent) {
        AppLogger.debug("handleVoiceRoomEvent $event")
        when (event) {
            is VoiceRoomRestoreEvent -> {
                // restore runs in the lifecycle scope. The empty CoroutineExceptionHandler drops
                // any exception thrown by restore instead of crashing the app.
                lifecycle.coroutineScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    voiceRoomServiceBinder.restore(event)
                }
            }

            is VoiceRoomCloseEvent -> {
                // The same stop-and-dismiss pair as CloseVoiceRoomEvent in handleMainEvent.
                voiceRoomServiceBinder.stop()
                floatingManager.dismissFloating()
            }

            is VoiceRoomLaunchEvent -> {
                val roomId = event.roomId
                val userId = event.userId
                val inviteId = event.inviteId
                val forceTakeFirstSeatIfOpen = event.forceTakeFirstSeatIfOpen
                val joinSource = event.joinSource
                AppLogger.debug(
                    "VoiceRoomActivity launch " +
                        "roomId: $roomId, userId: $userId, inviteId: $inviteId, " +
                        "forceTakeFirstSeatIfOpen: $forceTakeFirstSeatIfOpen"
                )
                // launchVoiceRoom suspends, so it runs in the lifecycle scope and is cancelled if
                // the activity is destroyed first.
                lifecycle.coroutineScope.launch {
                    voiceRoomNavigator.launchVoiceRoom(
                        this@MainActivity, roomId, userId, inviteId, forceTakeFirstSeatIfOpen,
                        joinSource
                    )
                }
            }
        }
    }

    // The click is tracked, then the campaign's link comes
    // back to this activity as an ad redirect (handleIntent's "ad_link_redirect_data").
    override fun onCumulativeCampaignClick(campaign: CumulativeCampaign) {
        AppLogger.debug("onCumulativeCampaignClick: $campaign")
        logAnalyticsEvent("Task_Progress_Banner_click", analyticsChannel.tracker, "Task_Progress_Banner_click")
        appNavigator.navigate(this, "ad_link_redirect_data", campaign.jumpUrl)
    }

    override fun onCumulativeCampaignClose(isDoNotRemindTodayOn: Boolean) {
        AppLogger.debug("isDoNotRemindTodayOn: $isDoNotRemindTodayOn")
        // With the switch on, the current LocalDateTime is stored as its string form. With it off,
        // null is stored, which SharedPreferences treats as removing the key.
        sharedPreferences.edit().putString(
            "app.last_cumulative_campaign_promote_display_timestamp",
            if (isDoNotRemindTodayOn) LocalDateTime.now().toString() else null,
        ).apply()
    }

    /**
     * Bottom navigation clicks from MainScreen are forwarded unchanged to the bottom navigation
     * event manager.
     */
    private fun handleBottomNavigation(type: BottomNavigationMenuType) {
        bottomNavEventManager.onNavigate(type)
    }

    /**
     * One when over MainEvent, called from the resumed-only collectors, from Content's two event
     * streams and directly from handleIntent. Each branch opens an overlay, dialog or activity,
     * switches the tab, or delegates to an injected helper.
     */
    fun handleMainEvent(event: MainEvent) {
        AppLogger.debug("MainEvent $event")
        when (event) {
            is OpenPlayerProfileEvent -> {
                // An empty user id opens nothing. For example, a PLAYER_PROFILE_DEST of "" from
                // handleIntent ends here.
                if (event.userId.isEmpty()) return
                playerProfileNavigator.open(
                    supportFragmentManager,
                    R.id.overlayFragmentContainer,
                    event.userId
                )
            }

            is OpenPlayersEvent -> {
                PlayersFragment.show(
                    R.id.overlayFragmentContainer,
                    event.categoryId,
                    supportFragmentManager,
                    event.title
                )
            }

            is OpenGamePlayersEvent -> {
                // Game players open the same PlayersFragment as category players, from the event's
                // category id and title.
                PlayersFragment.show(
                    R.id.overlayFragmentContainer,
                    event.categoryId,
                    supportFragmentManager,
                    event.title
                )
            }

            is OpenRecommendGameEvent -> {
                RecommendGameFragment.show(
                    supportFragmentManager, R.id.overlayFragmentContainer
                )
            }

            is PendingTaskEvent -> {
                // Handed to the dispatcher started in onCreate, once the lifecycle is at least
                // CREATED.
                lifecycle.coroutineScope.launchWhenCreated {
                    eventDispatcher.dispatch(event)
                }
            }

            is NavigateToLoginEvent -> {
                val intent = Intent(this@MainActivity, LoginActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings back a LoginActivity already in the task and
                // clears the activities above it, instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The null is cast to Parcelable? so the Parcelable overload of putExtra is
                // chosen, the same extra type the logged-out branches put a reason into.
                intent.putExtra("KEY_REASON", null as Parcelable?)
                intent.putExtra("KEY_REDIRECT_DEST", event.redirectDest)
                startActivity(intent)
            }

            is OpenAllSkillsEvent -> AllSkillsFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, false)

            is LastPurchaseSuccessEvent -> showTipDialog(this, R.string.last_purchase_success)

            is OpenSearchEvent -> {
                addFragment(supportFragmentManager, SearchFragment(), R.id.overlayFragmentContainer, "search")
            }

            is OpenQuickOrderEvent -> {
                showFragment(supportFragmentManager, QuickOrderFragment(), R.id.overlayFragmentContainer, "QuickOrderFragment")
            }

            is SwitchToFeedEvent -> {
                mainViewModel.selectTab(MainTab.Feed)
            }

            // A chat message notification's tap: the chat with its sender over the main screen.
            is OpenChatRoomEvent -> navigateToChatRoom(supportFragmentManager, R.id.overlayFragmentContainer, event.userId, true, VisitorType.VISITOR)

            is SwitchToChatEvent -> {
                // The chat and home switches notify the tab observer before selecting the tab; the
                // feed and voice switches only select it.
                mainTabChangeObserver.notifyTabChanged(MainTabState.Chat)
                mainViewModel.selectTab(MainTab.Chat)
            }

            is SwitchToVoiceEvent -> {
                mainViewModel.selectTab(MainTab.Voice)
            }

            is SwitchToHomeEvent -> {
                mainTabChangeObserver.notifyTabChanged(MainTabState.Recommend)
                mainViewModel.selectTab(MainTab.Home)
            }

            is ChatTabStateEvent -> {
                // Recomputed from the tab selected right now: outside is true unless Chat is the
                // selected tab.
                val isSelected = mainViewModel.uiState.value.selectedMenuType == MainTab.Chat
                mainViewModel.setOutsideChatTab(!isSelected)
            }

            is OpenH5PageEvent -> {
                // The page URL is built from the current user's id, or from null when there is no
                // current user.
                openWebPage(this, h5UrlProvider.buildUrl(h5UrlProvider.currentUser()?.id), false)
            }

            is LoggedOutEvent -> {
                // Any log-out clears the outside-chat state before the reason is looked at.
                mainViewModel.setOutsideChatTab(false)
                when (val reason = event.reason) {
                    is LoggedOutReason.Blocked -> {
                        val message = reason.hint
                        val blockedFlag = mainViewModel.accountBlockedFlag
                        // A set flag means the block was already handled. The flag is reset and no
                        // login screen opens, so the next Blocked event opens it again.
                        if (blockedFlag.loggedOut) {
                            AppLogger.debug("accountBlockedHandled")
                            blockedFlag.loggedOut = false
                        } else {
                            val blocked = LoggedOutReason.Blocked(message)
                            // Deferred until the activity is at least STARTED before the login
                            // activity is started.
                            lifecycle.coroutineScope.launchWhenStarted {
                                val intent = Intent(this@MainActivity, LoginActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("KEY_REASON", blocked)
                                startActivity(intent)
                            }
                        }
                    }

                    // These three reasons open login carrying the reason itself. Any other reason
                    // is only logged.
                    LoggedOutReason.LoggedOtherDevice,
                    LoggedOutReason.RefreshTokenFailed,
                    LoggedOutReason.AccountDeleted -> {
                        lifecycle.coroutineScope.launchWhenStarted {
                            val intent = Intent(this@MainActivity, LoginActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("KEY_REASON", reason)
                            startActivity(intent)
                        }
                    }

                    else -> {
                        AppLogger.debug("do nothing on event: $event ")
                    }
                }
            }

            is OpenOrderSkillEvent -> {
                orderNavigator.openOrderSkill(
                    supportFragmentManager,
                    R.id.overlayFragmentContainer,
                    event.skill,
                    event.userId
                )
            }

            is OpenChatGroupEvent -> {
                ChatGroupFragment.show(
                    supportFragmentManager,
                    R.id.overlayFragmentContainer,
                    event.groupId
                )
            }

            is CreateChatGroupEvent -> CreateChatGroupFragment.show(supportFragmentManager, null)

            // The list is told its container, where it opens a group.
            OpenGlobalChatGroupListEvent -> {
                val fragment = GlobalChatGroupListFragment()
                // The list gets the overlay container id before it is added, so it can open a
                // group there.
                fragment.containerId = R.id.overlayFragmentContainer
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer, "GlobalChatGroupListFragment")
            }

            is DisconnectBillingEvent -> billingDealer.disconnect()

            is ShowVoiceFloatingEvent -> {
                // A tap on the floating window selects the Voice tab; closing it stops the voice
                // room service.
                floatingManager.showVoiceFloating(
                    this,
                    event.roomInfo,
                    { mainViewModel.selectTab(MainTab.Voice) },
                    { voiceRoomServiceBinder.stop() }
                )
            }

            is HideVoiceFloatingEvent -> floatingManager.dismissFloating()

            is ShowMessageEvent -> showTipText(this, event.message, null)

            is SaveAdRedirectEvent -> putPreference(this, "ad_link_redirect_data", event.data)

            OpenFeedPublishEvent -> {
                val fragment = FeedPublishFragment()
                // The publish screen is told its container before it is added, as the group list
                // and profile are.
                fragment.containerId = R.id.overlayFragmentContainer
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer)
            }

            OpenMyProfileEvent -> {
                // A guest is sent to login with a null reason and a null destination instead of
                // seeing their profile.
                if (mainViewModel.isGuest()) {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("KEY_REASON", null as Parcelable?)
                    intent.putExtra("KEY_REDIRECT_DEST", null as Parcelable?)
                    startActivity(intent)
                } else {
                    val fragment = MyProfileFragment()
                    fragment.containerId = R.id.overlayFragmentContainer
                    addFragmentWithOptions(
                        supportFragmentManager,
                        fragment,
                        R.id.overlayFragmentContainer,
                        "MyProfileFragment",
                        FragmentOptions(7)
                    )
                }
            }

            is OpenDeepLinkEvent -> {
                // The callback's result is only logged.
                handleDeepLink(this, event.link) {
                    AppLogger.debug("handleDeepLink ${event.link}: $it")
                }
            }

            GameAlreadyStartedEvent -> showTipDialog(this, R.string.your_game_already_started)

            // Leaving the voice room stops its service and removes the floating window together.
            CloseVoiceRoomEvent -> {
                voiceRoomServiceBinder.stop()
                floatingManager.dismissFloating()
            }

            is ConfirmLeaveVoiceRoomEvent -> showAlertDialog(
                this,
                getString(R.string.notice),
                getString(R.string.leave_voice_room_will_close_the_pending_game),
                cancelable = true,
                onConfirm = { mainViewModel.confirmLeaveVoiceRoom(event) }
            )

            SystemMaintenanceEvent -> showLongToast(this, R.string.system_maintenance_warning)

            BagGiftLockedEvent -> showAlertDialog(
                this,
                "",
                getString(R.string.bag_gift_locked_hint)
            )

            OpenCouponEvent -> couponNavigator.open(this, R.id.overlayFragmentContainer)

            OpenMyListedGiftsEvent -> GiftTransactionFragment.show(
                supportFragmentManager,
                R.id.overlayFragmentContainer,
                GiftTransactionTab.MyListedGifts
            )

            // A charge, noble or user-skill notification's tap: the screen the chat room's links
            // and My profile open for it.
            OpenChargeEvent -> chargeNavigator.openCharge(this)

            // A new NobleNavigator is made for each event and invoked as a function with a null
            // last argument.
            OpenNobleEvent -> NobleNavigator()(supportFragmentManager, R.id.overlayFragmentContainer, null)

            OpenSkillManagementEvent -> SkillManagementFragment.show(supportFragmentManager, R.id.overlayFragmentContainer)

            is PlayYouTubeVideoEvent -> {
                val fragment = YouTubeVideoFragment()
                fragment.videoId = event.videoId
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer, "YouTubeVideoFragment")
            }

            is OpenWebGameEvent -> {
                GameFragment.show(supportFragmentManager, event.config)
            }

            is OpenTwitchEvent -> {
                twitchNavigator.launch(this@MainActivity, event.url)
            }

            VibrateEvent -> {
                // From API 31 (S) the vibrator comes from VibratorManager; older versions use the
                // deprecated VIBRATOR_SERVICE.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // A single 200 ms pulse at amplitude 120, on the 1 to 255 scale VibrationEffect
                // accepts.
                vibrator.vibrate(VibrationEffect.createOneShot(200L, 120))
            }
        }
    }

    /**
     * The voice resume is checked for every call. After that, the first extra found wins, in this
     * order: push data, ad redirect, web redirect, player profile, MainNavDest, and each match
     * returns. A null intent gives null extras, so only the voice check runs.
     */
    fun handleIntent(intent: Intent?) {
        val extras = intent?.extras

        val voiceState = voiceSession.state
        if (voiceState.value is VoiceStatePaused ||
            voiceState.value is VoiceStateInterrupted
        ) {
            // tryEmit does not suspend, so handleIntent stays an ordinary function.
            voiceSession.commands.tryEmit(ResumeVoiceCommand)
        }

        // Push data comes first. It is deferred until CREATED and ends handling, so other extras
        // in the same intent are ignored.
        if (extras != null && extras.getString("notify_director_data") != null) {
            lifecycle.coroutineScope.launchWhenCreated {
                mainViewModel.handlePushNotification(intent)
            }
            return
        }

        if (extras != null) {
            val adRedirectData = extras.getString("ad_link_redirect_data")
            if (adRedirectData != null) {
                // The ad redirect string is handed on once the lifecycle is at least CREATED, and
                // nothing after it is read.
                lifecycle.coroutineScope.launchWhenCreated {
                    mainViewModel.handleAdRedirect(adRedirectData)
                }
                return
            }
        }

        // SwitchToHomeEvent sent through the view model's channel; trySend does not suspend.
        val mainNavDestination = SwitchToHomeEvent
        if (extras != null) {
            val str = extras.getString("WEB_REDIRECT_DEST")
            if (str != null) {
                // The destination is looked up from its string. Whether or not it is recognised, a
                // present WEB_REDIRECT_DEST string ends handling at one of the returns below.
                val dest = WebRedirectDest.from(str)
                if (dest != null) {
                    when (dest) {
                        WebRedirectDest.HOME -> {
                            mainViewModel.mainEventChannel.trySend(mainNavDestination)
                            return
                        }

                        WebRedirectDest.FEED_TAB -> {
                            mainViewModel.mainEventChannel.trySend(SwitchToFeedEvent)
                            return
                        }

                        else -> {
                            // Destinations other than HOME and FEED_TAB are only logged.
                            AppLogger.warn("handleWebRedirect $dest fail. design not support this destination")
                            return
                        }
                    }
                }
                return
            }
        }
        // A room that closes onto its streamer's or owner's profile names the user here.
        val profileDest = extras?.getString("PLAYER_PROFILE_DEST")
        // Returns the Unit of handleMainEvent, so the MainNavDest extra is not read when this one
        // is present.
        if (profileDest != null) return handleMainEvent(OpenPlayerProfileEvent(profileDest))
        if (extras != null) {
            // The MainNavDest extra is read with getParcelableCompat, typed to MainNavDest.
            val dest = getParcelableCompat(extras, "MainNavDest", MainNavDest::class.java)
            if (dest != null) {
                AppLogger.debug("handleIntent dest: $dest")
                // One branch for each MainNavDest case, and each returns after sending its event
                // or calling the view model.
                when (dest) {
                    is MainNavDest.Home -> {
                        mainViewModel.mainEventChannel.trySend(mainNavDestination)
                        return
                    }

                    is MainNavDest.Profile -> {
                        handleMainEvent(OpenPlayerProfileEvent(dest.userId))
                        return
                    }

                    is MainNavDest.VoiceRoom -> {
                        // The destination names no user (MainNavDest.VoiceRoom has no userId): the
                        // room opens with none, as the room screen's own default.
                        mainViewModel.openVoiceRoom(
                            dest.roomId,
                            "",
                            dest.inviteId,
                            forceTakeFirstSeatIfOpen = dest.forceTakeFirstSeatIfOpen,
                            joinSource = dest.entryType
                        )
                        return
                    }

                    is MainNavDest.Group -> {
                        // The group opens through the view model rather than directly through
                        // ChatGroupFragment.
                        mainViewModel.openChatGroup(dest.groupId)
                        return
                    }
                }
            }
        }
    }
}
