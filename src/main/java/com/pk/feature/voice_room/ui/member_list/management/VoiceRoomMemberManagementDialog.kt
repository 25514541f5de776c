/*
 * Shows a member management dialog whose tabbed content lists two paged data sets, reports and
 * closing, from a Hilt-provided presenter. The tab pages come from ItemList entries. They are
 * driven by a pager state and coroutine scope that are passed to the content composable, which
 * also gets the presenter as its handler. A loading wrapper follows the state's isLoadingShown
 * flag, and any presenter event dismisses the dialog.
 */
package com.pk.feature.voice_room.ui.member_list.management

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemList
import unnamed.LoadingContent
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.VoiceRoomMemberManagementContent
import unnamed.VoiceRoomMemberManagementPresenter

@AndroidEntryPoint
class VoiceRoomMemberManagementDialog : Hilt_VoiceRoomMemberManagementDialog() {

    @Composable
    @Suppress("LambdaParameterEventTrailing")
    override fun composeContent() {
        // Created without a room id or other arguments, using the default Hilt ViewModel factory.
        val presenter = hiltViewModel<VoiceRoomMemberManagementPresenter>()
        val state = presenter.uiState.collectAsStateWithLifecycle()
        val reports = presenter.reports.collectAsLazyPagingItems()
        val closing = presenter.closing.collectAsLazyPagingItems()
        val tabEntries = ItemList.entries
        val pagerState = rememberPagerState { tabEntries.size }
        val scope = rememberCoroutineScope()
        ObserveAsEvents(presenter::uiEvent) {
            dismiss()
        }
        // The wrapper, not the content, receives the full-width, 60%-height sizing.
        LoadingContent(
            isLoading = state.value.isLoadingShown,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .fillMaxHeight(fraction = 0.6f)
        ) {
            VoiceRoomMemberManagementContent(
                pagerState = pagerState,
                tabEntries = tabEntries,
                scope = scope,
                reports = reports,
                handler = presenter,
                closing = closing
            )
        }
    }

}
