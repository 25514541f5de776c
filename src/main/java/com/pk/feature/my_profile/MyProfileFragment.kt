package com.pk.feature.my_profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.pk.data.serialize.OnlineStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AccountSecurityNavigator
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.CollectEvents
import unnamed.MyProfileActionHandler
import unnamed.MyProfileEventHandler
import unnamed.MyProfileScreens
import unnamed.OnLifecycleEvent
import unnamed.OnlineStatusViewModel
import unnamed.OrderNavigator
import unnamed.PlayerProfileNavigator
import unnamed.ShowOfflineEvent
import unnamed.VoiceRoomNavigator
import unnamed.WebNavigator

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment() {

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    var containerId: Int by ArgumentDelegate()
    // Typed as the bindings the base hands in (analytics context = the tracker, gacha prize
    // dependency = the app navigator, gacha view-model provider = the charge navigator, liked-users
    // dependency = the player-profile navigator, the security navigator for the activity one).
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var gachaDependency: AppNavigator
    @Inject
    lateinit var orderNavigator: OrderNavigator
    @Inject
    lateinit var activityNavigator: AccountSecurityNavigator
    @Inject
    lateinit var likedUsersDependency: PlayerProfileNavigator
    @Inject
    lateinit var voiceRoomNavigator: VoiceRoomNavigator
    @Inject
    lateinit var gachaProvider: ChargeNavigator
    @Inject
    lateinit var webNavigator: WebNavigator

    val viewModel: OnlineStatusViewModel by viewModels()

    // Source form of the hand-lowered body (the Composer calls named classes that have no file):
    // the same order of state, resume refresh, events, screen and status switch.
    @Composable
    override fun composeContent() {
        val uiState = viewModel.state.collectAsState()
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current
        val composableScope = rememberCoroutineScope()
        // refresh runs each time the lifecycle resumes, reloading the online status state.
        OnLifecycleEvent(onResume = viewModel::refresh)
        // Events are handled by a handler bound to this fragment.
        val onUiEvent = remember(this) { MyProfileEventHandler(this) }
        CollectEvents(viewModel::events) { onUiEvent.onEvent(it) }
        val modifier = Modifier.fillMaxWidth()
        val state = uiState.value
        // The action handler captures fragment, scope, context, state holder and clipboard.
        val onAction = remember(this, context, uiState, composableScope, clipboard) {
            MyProfileActionHandler(this, composableScope, context, uiState, clipboard)
        }
        MyProfileScreens.MyProfileActivityTab(state, onAction::onAction, modifier)
        // The switch appears only while the state says it is visible.
        if (uiState.value.isOnlineStatusSwitchVisible) {
            val onlineStatus = uiState.value.onlineStatus
            // Turning the status on sets it; turning it off asks first (ShowOfflineEvent).
            MyProfileScreens.OnlineStatusSwitch(
                onlineStatus,
                viewModel::setStatus,
                { composableScope.launch { onUiEvent.onEvent(ShowOfflineEvent) } },
            )
        }
    }

    companion object
}
