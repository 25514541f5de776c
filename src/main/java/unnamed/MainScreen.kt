package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pk.playone.ui.home_voice_room_list_tab.Screen as VoiceRoomListTabScreen
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.pk.model.ChatRoomEntryPoint
import com.pk.playone.R
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment
import com.pk.playone.ui.main.component.BottomNavigationMenuType

/**
 * MainActivity's screen: the main tabs over the bottom bar. A tab press selects the tab in the
 * view model and is passed on to [onBottomNavigation]. Each tab's body is shown once its screen
 * is in the build; until then the tab is empty.
 */
@Composable
fun MainScreen(
    uiState: MainUiState,
    viewModel: MainViewModel,
    feedComposableProvider: FeedComposableProvider,
    campaignComposableProvider: CampaignComposableProvider,
    chatComposableProvider: ChatComposableProvider,
    bottomNavEventManager: BottomNavEventManager,
    mainTabChangeObserver: MainTabChangeObserver,
    analyticsChannel: AnalyticsChannel,
    playerImpressionTracker: ImpressionTracker,
    h5UrlProvider: H5UrlProvider,
    sharedPreferences: SharedPreferences,
    appNavigator: AppNavigator,
    chargeNavigator: ChargeNavigator,
    webNavigator: WebNavigator,
    chatNavigator: ChatNavigator,
    myProfileNavigator: MyProfileNavigator,
    playerProfileNavigator: PlayerProfileNavigator,
    loginNavigator: LoginNavigator,
    voiceRoomNavigator: VoiceRoomNavigator,
    reportNavigator: ReportNavigator,
    couponNavigator: CouponNavigator,
    orderNavigator: OrderNavigator,
    skillNavigator: SkillNavigator,
    voiceRoomComposableProvider: VoiceRoomComposableProvider,
    onCloseCouponPromo: () -> Unit,
    onBottomNavigation: (BottomNavigationMenuType) -> Unit,
    onFinish: () -> Unit,
    modifier: Modifier?,
) {
    MainTabScaffold(
        uiState,
        { tab ->
            viewModel.selectTab(tab)
            onBottomNavigation(tab)
        },
        modifier ?: Modifier,
    ) { tab ->
        when (tab) {
            MainTab.Home -> RecommendScreen.recommendContent(viewModel, playerImpressionTracker)

            MainTab.Voice -> VoiceRoomListTabScreen(viewModel)

            MainTab.QuickOrder -> DispatchOrderScreen()

            MainTab.Feed -> FeedTabPager(feedComposableProvider, chargeNavigator)

            MainTab.Chat -> {
                // The chat list: a row opens its chat, an avatar or a recommended player the
                // profile, over the main screen's overlay container; the game-task banner opens
                // the recommend-game page (MainActivity's OpenRecommendGameEvent).
                val fragmentManager = (LocalContext.current as FragmentActivity).supportFragmentManager
                ChatContent(
                    true,
                    null,
                    { userId -> playerProfileNavigator.open(fragmentManager, R.id.overlayFragmentContainer, userId) },
                    // An official message opens nothing: no screen in the tree lists a type's messages.
                    {},
                    { userId -> playerProfileNavigator.open(fragmentManager, R.id.overlayFragmentContainer, userId) },
                    { ExclusiveRecommendedPlayerListFragment.show(fragmentManager) },
                    { viewModel.openRecommendGame() },
                    { session ->
                        chatNavigator.openChat(fragmentManager, R.id.overlayFragmentContainer, session.chatUserId, ChatRoomEntryPoint.SESSION_LIST)
                    },
                    null,
                    chatComposableProvider,
                )
            }
        }
    }
}
