/*
 * Shows the album title editor for the album and title passed in as arguments, and closes it on
 * back or when the view model reports a changed title. The view model is built through its
 * assisted factory from those two arguments; the screen gets its state and sends each edit to
 * `changeAlbumTitle`. One-off events come back through `handleUiEvent`: a changed title is handed
 * to the screen underneath as a fragment result before the pop, and a failure only shows a toast.
 */
package com.pk.feature.album.album.album_title

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.album.api.model.Album
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlbumTitleScreen
import unnamed.AlbumTitleViewModel
import androidx.core.os.bundleOf
import unnamed.ArgumentDelegate
import unnamed.AlbumTitleUiEvent
import unnamed.CollectEvents as CollectUiEvent

@AndroidEntryPoint
class AlbumTitleFragment : Hilt_AlbumTitleFragment() {

    private val album: Album by ArgumentDelegate()

    private val albumTitle: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The creation callback only runs when Hilt first creates this view model, so later
        // recompositions keep the one built from the first arguments.
        val viewModel = hiltViewModel<AlbumTitleViewModel, AlbumTitleViewModel.Factory>(
            creationCallback = { factory -> factory.create(album, albumTitle) }
        )
        // State is collected only while the lifecycle is at least started.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        CollectUiEvent(viewModel::uiEvent) { event -> handleUiEvent(event) }

        // System back is intercepted while this content is composed and does the same pop as the
        // screen's own back action.
        BackHandler { parentFragmentManager.popBackStack() }

        AlbumTitleScreen(
            uiState,
            { parentFragmentManager.popBackStack() },
            viewModel::changeAlbumTitle,
        )
    }

    /** A changed title closes the screen; a refusal shows the server's message and stays. */
    fun handleUiEvent(event: AlbumTitleUiEvent) {
        when (event) {
            is AlbumTitleUiEvent.TitleChanged -> {
                // The album under this screen shows the new title.
                parentFragmentManager.setFragmentResult(TITLE_RESULT, bundleOf("title" to event.title))
                // The result is set before popping so it is already waiting when the fragment
                // below gets it.
                parentFragmentManager.popBackStack()
            }
            is AlbumTitleUiEvent.ChangeFailed -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The fragment result a changed title is given under. */
        const val TITLE_RESULT = "AlbumTitleFragment.title"
    }
}
