/*
 * Shows a voice room's member management as a dialog with one page per tab, which the user can
 * switch by tapping or swiping. A presenter created for the given room supplies UI state, a paged
 * member list and one-off events. Every page gets the same member list, state and presenter as its
 * handler. Any event from the presenter dismisses the dialog.
 */
package com.pk.feature.voice_room.ui.member_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppColors
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.MemberManagerTab as TabList
import unnamed.VoiceRoomMemberManagerPage
import unnamed.VoiceRoomMemberManagerPresenter

@AndroidEntryPoint
class VoiceRoomMemberManagerDialog : Hilt_VoiceRoomMemberManagerDialog() {

    private var containerId: Int by ArgumentDelegate()
    /**
     * Read by the presenter factory in composeContent; getInstance assigns it through the
     * delegate.
     */
    private var roomId: String by ArgumentDelegate()

    private var isRequestSongEntryVisible: Boolean by ArgumentDelegate()

    @Composable
    @Suppress("LambdaParameterEventTrailing")
    override fun composeContent() {
        val presenter = hiltViewModel<VoiceRoomMemberManagerPresenter, VoiceRoomMemberManagerPresenter.Factory>(
            creationCallback = { factory -> factory.create(roomId) }
        )
        val state = presenter.uiState.collectAsStateWithLifecycle()
        val members = presenter.members.collectAsLazyPagingItems()
        val tabs = TabList.entries
        // The page count equals the number of tab entries, so page index i always shows tabs[i].
        val pagerState = rememberPagerState { tabs.size }
        val scope = rememberCoroutineScope()
        // The event value is not inspected, so any emitted event closes the dialog.
        ObserveAsEvents(presenter::uiEvent) {
            dismiss()
        }
        // Takes 60% of the available height and pushes its children to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .fillMaxHeight(fraction = 0.6f),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Selection follows pagerState.currentPage, so the highlighted tab updates on a swipe
            // as well as on a tap. The indicator and divider are drawn as nothing.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                indicator = {},
                divider = {}
            ) {
                // Each tab's label is the entry's enum constant name exactly as written.
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        selectedContentColor = AppColors.TitleText,
                        unselectedContentColor = AppColors.ValueText,
                        text = { Text(text = tab.name) }
                    )
                }
            }
            // weight(1f) gives the pager whatever height the tab row leaves.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                VoiceRoomMemberManagerPage(
                    tab = tabs[page],
                    members = members,
                    handler = presenter,
                    state = state.value
                )
            }
        }
    }

    companion object {

        /**
         * Creates the dialog and assigns roomId and isRequestSongEntryVisible through their
         * delegates.
         */
        fun getInstance(
            roomId: String,
            isRequestSongEntryVisible: Boolean,
        ) = VoiceRoomMemberManagerDialog().apply {
            this.roomId = roomId
            this.isRequestSongEntryVisible = isRequestSongEntryVisible
        }

    }

}
