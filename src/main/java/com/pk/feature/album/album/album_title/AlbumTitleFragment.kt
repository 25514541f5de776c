package com.pk.feature.album.album.album_title

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.album.api.model.Album
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlbumTitleScreen
import unnamed.AlbumTitleViewModel
import unnamed.ArgumentDelegate
import unnamed.CollectUiEvent

@AndroidEntryPoint
class AlbumTitleFragment : Hilt_AlbumTitleFragment() {

    private val album: Album by ArgumentDelegate()

    private val albumTitle: String by ArgumentDelegate()

    @Composable
    override fun Content() {
        // The album and current title come from the fragment arguments. hiltViewModel runs
        // creationCallback only when the view model is first created, so later recompositions keep
        // those first values.
        val viewModel = hiltViewModel<AlbumTitleViewModel, AlbumTitleViewModel.Factory>(
            creationCallback = { factory -> factory.create(album, albumTitle) }
        )
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        CollectUiEvent(viewModel::uiEvent) { event -> handleUiEvent(event) }

        // System back pops this fragment, the same as the screen's own back action.
        BackHandler { parentFragmentManager.popBackStack() }

        AlbumTitleScreen(
            uiState,
            { parentFragmentManager.popBackStack() },
            viewModel::changeAlbumTitle,
        )
    }

    companion object
}
