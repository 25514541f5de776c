/*
 * Shows one user's albums and routes the screen's actions to other fragments placed in the same
 * container. The view model is built from `userId`, its state drives `AlbumListScreen`, and its
 * `ShowError` events become toasts. Opening an album adds `AlbumFragment` with the container,
 * user, album and whether the list is the viewer's own. The points action opens the admirers list.
 * The settings and unlock actions only log. A help dialog is shown from local compose state.
 */
package com.pk.feature.album.album_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.admiration.AdmirersListFragment
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AlbumListScreen
import unnamed.AlbumListViewModel
import unnamed.ArgumentDelegate
import unnamed.ChatRoomNavigator
import android.widget.Toast
import com.pk.feature.album.api.model.Album
import unnamed.AlbumListUiEvent
import unnamed.AlbumListUiState
import unnamed.AppLogger
import unnamed.CollectEvents
import unnamed.HelpDialog
import unnamed.addFragment
import androidx.core.os.bundleOf
import com.pk.feature.album.album.AlbumFragment
import unnamed.UrlBuilder
import unnamed.WebNavigator

@AndroidEntryPoint
class AlbumListFragment : Hilt_AlbumListFragment() {
    /**
     * Every fragment opened from here is added into this same container, and the id is passed on
     * so they can do the same.
     */
    val containerId: Int by ArgumentDelegate()

    private val userId: String by ArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: WebNavigator

    @Inject
    lateinit var navigator: UrlBuilder

    @Inject
    lateinit var dispatcher: ChatRoomNavigator

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<AlbumListViewModel, AlbumListViewModel.Factory>(
            creationCallback = { factory -> factory.create(userId) }
        )
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        CollectEvents(viewModel::uiEvent) { event -> handleUiEvent(event) }

        // Whether the likability album help dialog is shown
        val showHelpDialog = remember { mutableStateOf(false) }

        // The callbacks are positional, so their order must match the parameters of
        // `AlbumListScreen`.
        AlbumListScreen(
            uiState,
            { parentFragmentManager.popBackStack() },
            { showHelpDialog.value = true },
            { album -> openAlbum(album, uiState) },
            { openAlbumSettings() },
            { openUnlockPage(uiState) },
            { openPointsPage() },
            viewModel::loadAllData,
        )

        // `remember` keeps the flag across recompositions but not when the composition is rebuilt,
        // so an open dialog closes on a configuration change.
        if (showHelpDialog.value) {
            val likabilityAlbumHelpTitle = stringResource(R.string.likability_album_help_title)
            val likabilityAlbumHelp = stringResource(R.string.likability_album_help)

            HelpDialog(
                likabilityAlbumHelpTitle,
                likabilityAlbumHelp,
                { showHelpDialog.value = false },
            )
        }
    }

    /** Opens the album, with the arguments it reads. */
    private fun openAlbum(album: Album, uiState: AlbumListUiState) = addFragment(
        parentFragmentManager,
        AlbumFragment().apply {
            // `isSelfAlbum` is read from the state at tap time. The keys must match what
            // `AlbumFragment` reads.
            arguments = bundleOf("containerId" to containerId, "userId" to userId, "isSelfAlbum" to uiState.isMe, "album" to album)
        },
        containerId,
        "AlbumFragment",
    )

    // The settings and unlock pages have no screen or endpoint in any file: only logged.
    private fun openAlbumSettings() = AppLogger.debug("openAlbumSettings")

    /**
     * Only the number of albums currently in the state is logged.
     */
    private fun openUnlockPage(uiState: AlbumListUiState) = AppLogger.debug("openUnlockPage ${uiState.albums.size}")

    /** The points page is the admirers list (the list's merged actions, `AlbumListActions` kind 2, open it over the container). */
    private fun openPointsPage() = addFragment(
        parentFragmentManager, AdmirersListFragment().apply { containerId = this@AlbumListFragment.containerId }, containerId, "AdmirersListFragment",
    )

    /**
     * A null message gives an empty toast through `orEmpty`.
     */
    private fun handleUiEvent(event: AlbumListUiEvent) = when (event) {
        is AlbumListUiEvent.ShowError -> Toast.makeText(requireContext(), event.message.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    companion object
}
