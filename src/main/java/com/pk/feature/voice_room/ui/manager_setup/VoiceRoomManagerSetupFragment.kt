/*
 * Builds the room manager settings screen in Compose: a top bar, a two-tab row and a horizontal
 * pager sharing one pager state. The room id comes from the fragment arguments under "KEY_ROOM_ID"
 * and goes to whichever page is shown, managers on page 0 and members otherwise.
 */
package com.pk.feature.voice_room.ui.manager_setup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.StateHolderViewModel
import unnamed.settingsTopBar
import unnamed.tabRow

@AndroidEntryPoint
class VoiceRoomManagerSetupFragment : Hilt_VoiceRoomManagerSetupFragment() {
    override fun usesOverlayContainer() = true

    @Composable
    override fun composeContent() {
        // Read once and kept across recompositions; null when arguments or the key are missing,
        // and that null reaches both screens.
        val roomId = remember { arguments?.getString("KEY_ROOM_ID") }
        Column(modifier = Modifier.fillMaxSize()) {
            val voiceRoomViewModel = hiltViewModel<StateHolderViewModel>()
            // Collected with the lifecycle, so the manager count refreshes only while the fragment
            // is at least started.
            val remoteConfig by voiceRoomViewModel.state.collectAsStateWithLifecycle()
            // Going through the activity's back dispatcher runs any registered back callbacks, as
            // a system back press would.
            settingsTopBar(
                title = stringResource(R.string.manager_settings),
                onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
            // With three managers, the hint is formatted with 3 and 50.
            val managerTabTitle = stringResource(
                R.string.manager_count_tab_hint,
                remoteConfig.managerList.size,
                50
            )
            val memberTabTitle = stringResource(R.string.voice_room_member)
            // Rebuilt only when the manager title changes, that is, when the manager count
            // changes.
            val tabTitles = remember(managerTabTitle) { listOf(managerTabTitle, memberTabTitle) }
            val scope = rememberCoroutineScope()
            val pagerState = rememberPagerState { tabTitles.size }

            // Tapping a tab jumps without animation to that page, and the selected tab follows the
            // pager's current page, so taps and swipes stay in step.
            tabRow(
                selectedTabIndex = pagerState.currentPage,
                titles = tabTitles,
                { it },
                onTabClick = { index, _ -> scope.launch { pagerState.scrollToPage(index) } },
                null,
            )

            HorizontalPager(
                state = pagerState,
            ) { page ->
                when (page) {
                    // Index 0 shows managers; the only other index, 1, shows members.
                    0 -> VoiceRoomManagerScreen(this@VoiceRoomManagerSetupFragment, roomId)
                    else -> VoiceRoomMemberScreen(this@VoiceRoomManagerSetupFragment, roomId)
                }
            }
        }
    }
}
