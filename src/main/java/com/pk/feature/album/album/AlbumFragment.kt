package com.pk.feature.album.album

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.album.api.model.Album
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlbumFragment :
    Hilt_AlbumFragment(),
    AlbumPhotoCallbacks,
    ContentSelectionListener {

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var photoPicker: MultiRoleHolder2

    @Inject
    lateinit var photoClipper: CodecConfig

    private var containerId by ArgumentDelegate<Int>()

    private var userId by ArgumentDelegate<String>()

    private var isSelfAlbum by ArgumentDelegate<Boolean>()

    private var album by ArgumentDelegate<Album>()

    private val viewModel by fragmentViewModels {
        AlbumItemViewModel.Factory.get(
            album = album,
            isOwnerVipMember = userId.toContextLists()?.isVipMember ?: false,
            isMe = isSelfAlbum,
            processorRouter = requireActivity()
        )
    }

    override fun onViewCreated(view: View) {

        // The picker, the taker and the clipper are bound to this fragment before any content
        // runs.
        photoTaker.attach(this)

        photoPicker.registerPickerLauncher(this)

        photoClipper.bind(this)

        // Leaves edit mode once a child screen is attached on top of the album
        childFragmentManager.addFragmentOnAttachListener { _, _ ->
            when (val state = viewModel.state.value) {
                is AlbumState.Edit -> {
                    // Disposal runs before the state switch, so nothing from the edit session
                    // lingers after it ends.
                    disposeAll()
                    viewModel.stateMachine.state = AlbumState.EditFinish(album = state.album)
                }
                else -> {}
            }
        }
    }

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val voicePlayerState = viewModel.downloadVoicePlayerDelegate.state.collectAsStateWithLifecycle()

        viewModel::uiEvent.collectUiEvent(handleUiEvent = ::handleUiEvents)

        viewModel::voicePlayerDelegateUiEvent.collectUiEvent(
            handleUiEvent = { handleVoicePlayerDelegateUiEvents(it) }
        )

        // Back is only handled in Edit, where it disposes media and finishes editing with the
        // current selection; in other states the handler does nothing.
        BackHandler {
            val state = uiState.value
            if (state is AlbumItemUiState.Edit) {
                disposeAll()
                state.onAction(AlbumItemAction.EditFinish(album = state.select))
            }
        }

        // Keyed on the selection, so the Init photo action runs again whenever the selected album
        // changes and the state is still Init.
        LaunchedEffect(uiState.value.select) {
            val state = uiState.value
            if (state is AlbumItemUiState.Init) {
                viewModel.executePhotoAction(PhotoAction.Init(state.select.id))
            }
        }

        val scope = rememberCoroutineScope()

        ScreenScaffold(null) {
            AlbumLayout(
                uiState = uiState.value,
                voicePlayerState = voicePlayerState.value,
                coroutineScope = scope,
            )
        }
    }

    companion object
}
