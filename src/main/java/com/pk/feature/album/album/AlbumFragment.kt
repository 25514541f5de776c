/*
 * Hosts an album screen. It builds the item view model from the album arguments, draws AlbumLayout
 * from its ui state, and routes the view model's one-off events to toasts, the photo picker, child
 * fragments or a back-stack pop. Media arrives two ways: images through onImageResult and
 * recordings from AlbumRecordingFragment through onRecordingUpload, and both end in uploadItem.
 * Edit mode ends either on back or when any fragment attaches to the parent manager, and each path
 * stops audio first. The launchers are registered in onViewCreated, before any UI event can ask
 * them to open.
 */
package com.pk.feature.album.album

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.data.serialize.AlbumItemType
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.feature.album.album.album_title.AlbumTitleFragment
import com.pk.feature.album.api.model.Album
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.AlbumItemViewModel
import unnamed.ArgumentDelegate
import unnamed.CodecConfig
import unnamed.CollectEvents
import unnamed.ImageResult
import unnamed.GalleryImagePicker
import unnamed.PhotoTaker
import unnamed.PlayFailed
import unnamed.RecordingEvent
import unnamed.addFragment

@AndroidEntryPoint
class AlbumFragment :
    Hilt_AlbumFragment(),
    AlbumPhotoCallbacks,
    ContentSelectionListener {

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var photoPicker: GalleryImagePicker

    @Inject
    lateinit var photoClipper: CodecConfig

    /**
     * Container where child screens such as recording and title are added over this album.
     */
    private var containerId by ArgumentDelegate<Int>()

    private var userId by ArgumentDelegate<String>()

    private var isSelfAlbum by ArgumentDelegate<Boolean>()

    private var album by ArgumentDelegate<Album>()

    /**
     * Built from album, userId and isSelfAlbum. requireActivity() throws if this is first read
     * while the fragment is not attached.
     */
    private val viewModel by fragmentViewModels {
        AlbumItemViewModel.Factory.get(
            album = album,
            userId = userId,
            isMe = isSelfAlbum,
            processorRouter = requireActivity()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered once per view creation, before composeContent can send an event that opens
        // them. The picker takes the fragment itself.
        with(photoTaker) { registerTakePhotoLauncher() }

        photoPicker.registerPickerLauncher(this)

        with(photoClipper) { registerClipLauncher() }

        // A renamed album shows its new title.
        parentFragmentManager.setFragmentResultListener(AlbumTitleFragment.TITLE_RESULT, viewLifecycleOwner) { _, result ->
            viewModel.changeTitle(result.getString("title").orEmpty())
        }

        // Leaves edit mode once a child screen is attached on top of the album
        val onAttach = FragmentOnAttachListener { _, _ ->
            when (val state = viewModel.state.value) {
                is AlbumState.Edit -> {
                    disposeAll()
                    // Sets the state machine directly rather than sending an action, carrying the
                    // Edit state's album into EditFinish.
                    viewModel.stateMachine.state = AlbumState.EditFinish(album = state.album)
                }
                else -> {}
            }
        }
        // The listener sits on the parent manager, which outlives this view, so it is removed at
        // the view lifecycle's ON_DESTROY. Otherwise each recreated view would add one more
        // listener.
        val fm = parentFragmentManager
        fm.addFragmentOnAttachListener(onAttach)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) fm.removeFragmentOnAttachListener(onAttach)
        })
    }

    @Composable
    override fun composeContent() {
        // Collection pauses while the lifecycle is below STARTED, so events and state are not
        // handled off screen.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val voicePlayerState = viewModel.downloadVoicePlayerDelegate.uiState.collectAsStateWithLifecycle()

        // Events are handled once each here. Voice player errors go to their own handler on the
        // next line.
        CollectEvents(viewModel::uiEvent, ::handleUiEvents)

        CollectEvents(viewModel::voicePlayerDelegateUiEvent) { handleVoicePlayerDelegateUiEvents(it) }

        // Picked or taken images arrive on the picker's results.
        CollectEvents({ photoPicker.imageResultFlow }, ::onImageResult)

        // Back is only handled in Edit, where it disposes media and finishes editing with the
        // current selection; in other states it is left to the activity (which leaves the album).
        BackHandler(enabled = uiState.value is AlbumItemUiState.Edit) {
            // Checked again inside the callback, because the state can change after the enabled
            // flag was read. The current selection is passed as the album being finished.
            val state = uiState.value
            if (state is AlbumItemUiState.Edit) {
                disposeAll()
                state.onAction(AlbumItemAction.EditFinish(album = state.select))
            }
        }

        // Keyed on select, so PhotoAction.Init runs again each time the selection changes while in
        // Init. In any other state nothing is sent.
        LaunchedEffect(uiState.value.select) {
            val state = uiState.value
            if (state is AlbumItemUiState.Init) {
                viewModel.executePhotoAction(PhotoAction.Init(state.select.level))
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

    /**
     * Maps each UI event to one fragment-side effect.
     */
    private fun handleUiEvents(event: AlbumItemUiEvent) {
        when (event) {
            is AlbumItemUiEvent.ShowError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            AlbumItemUiEvent.OpenPhotoPicker -> photoPicker.pickImage()
            // Over the album, in its container; a finished recording comes back through onRecordingUpload.
            AlbumItemUiEvent.OpenRecording -> addFragment(parentFragmentManager, AlbumRecordingFragment(), containerId, "AlbumRecordingFragment")
            is AlbumItemUiEvent.OpenTitle -> addFragment(
                parentFragmentManager,
                AlbumTitleFragment().apply { arguments = bundleOf("album" to event.album, "albumTitle" to event.album.title) },
                containerId,
                "AlbumTitleFragment",
            )
            // Pops the newest entry of the parent back stack.
            AlbumItemUiEvent.Close -> parentFragmentManager.popBackStack()
            // Removal needs no work from the fragment.
            AlbumItemUiEvent.ItemsRemoved -> Unit
            AlbumItemUiEvent.AppealSuccess -> Toast.makeText(requireContext(), R.string.album_appeal_sent, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleVoicePlayerDelegateUiEvents(event: RecordingEvent) {
        // Only PlayFailed shows a toast. Any other recording event is ignored here.
        if (event == PlayFailed) Toast.makeText(requireContext(), R.string.album_audio_failed, Toast.LENGTH_SHORT).show()
    }

    /** Stops what the album plays. */
    private fun disposeAll() = viewModel.stopPlayingAudio()

    /**
     * A picked or taken image is uploaded as an Image item from its file.
     */
    override fun onImageResult(result: ImageResult) = viewModel.uploadItem(AlbumItemType.Image, result.file)

    /**
     * Called by AlbumRecordingFragment with an Audio type once a recording is kept.
     */
    override fun onRecordingUpload(type: AlbumItemType, file: File) = viewModel.uploadItem(type, file)

    companion object
}
