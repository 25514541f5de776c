/*
 * Shows the search screen for choosing voice room managers in a Hilt-injected fragment, linking a
 * presenter built for one room to a Compose result screen. The presenter's UI state and paged
 * search results are collected with lifecycle awareness and passed down, while one-off events
 * become error or empty-state displays. Leaving by back press, back button or cancel pops the
 * parent fragment manager's back stack.
 */
package com.pk.feature.voice_room.ui.manager_setup.search

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.VoiceRoomManagerPresenter
import unnamed.VoiceRoomManagerSearchResultScreen
import unnamed.ArgumentDelegate as arguments

@AndroidEntryPoint
class VoiceRoomManagerSearchFragment : Hilt_VoiceRoomManagerSearchFragment() {

    private val roomId: String by arguments()

    @Composable
    override fun composeContent() {
        // Assisted creation passes this fragment's roomId into the presenter factory, so the
        // presenter is bound to a single room.
        val presenter = hiltViewModel<VoiceRoomManagerPresenter, VoiceRoomManagerPresenter.Factory>(
            creationCallback = { factory -> factory.create(roomId) }
        )
        val presenterState = presenter.uiState.collectAsStateWithLifecycle()
        val items = presenter.searchResults.collectAsLazyPagingItems()
        // Only error and no-data events are handled here; any other event type is ignored.
        ObserveAsEvents(presenter::uiEvent) { uiEvent ->
            when (uiEvent) {
                is VoiceRoomManagerSearchUiEvent.ErrorMessage -> showErrorMessage(uiEvent.message)

                is VoiceRoomManagerSearchUiEvent.NoData -> {
                    showError(
                        isEnable = uiEvent.isEnable,
                        title = uiEvent.title,
                        error = uiEvent.error,
                    )
                }

                else -> Unit
            }
        }
        BackHandler {
            parentFragmentManager.popBackStack()
        }
        // Cancel clears the keyword before popping, while the clear action leaves the screen open.
        VoiceRoomManagerSearchResultScreen(
            state = presenterState.value,
            items = items,
            cancelClick = {
                presenter.clearKeyword()
                parentFragmentManager.popBackStack()
            },
            clearClick = presenter::clearKeyword,
            onBackClick = { parentFragmentManager.popBackStack() },
            onAddManagerClick = presenter::onAddManagerClick,
            modifier = null
        )
    }

    companion object

}
