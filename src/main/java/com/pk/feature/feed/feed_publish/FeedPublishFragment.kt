/*
 * Runs the compose-and-publish screen for a feed post. The fragment collects the view model's UI
 * state, draws FeedPublishScreen and holds three local flags that open the media-type dialog, the
 * visibility sheet and the restriction sheet. User actions and the URIs returned by the image and
 * video pickers go straight to view-model methods. One-shot events from the view model come back
 * through handleEvent, which closes the screen, offers to keep a draft, opens the photo preview or
 * shows an alert. The view model is built from containerId, so that argument has to be readable
 * when the view model is first created.
 */
package com.pk.feature.feed.feed_publish

import android.app.AlertDialog
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.AppCoroutineDispatchers
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FeedDraftPrompt
import unnamed.FeedError
import unnamed.FeedImagesSelected
import unnamed.FeedPublishDone
import unnamed.FeedPublishEvent
import unnamed.FeedPublishScreen
import unnamed.FeedPublishSuccess
import unnamed.FeedPublishViewModel
import unnamed.FeedVideoProcessing
import unnamed.FeedVideoTooLarge
import unnamed.FeedVideoTooLong
import unnamed.FragmentUtils
import unnamed.MediaTypeDialog
import unnamed.PhotoPreviewNavigator
import unnamed.PublishScreenHelper
import unnamed.RestrictionSettingSheet
import unnamed.VisibilitySheetContent
import unnamed.WebNavigator
import unnamed.rememberImagePicker
import unnamed.rememberVideoPicker

@AndroidEntryPoint
class FeedPublishFragment : Hilt_FeedPublishFragment() {
    @Inject
    lateinit var viewModelFactory: WebNavigator

    @Inject
    lateinit var navigator: PhotoPreviewNavigator

    @Inject
    lateinit var analytics: AppCoroutineDispatchers

    /**
     * The view model is created on first access, inside composeContent, and its assisted factory
     * receives containerId through the creation extras.
     */
    private val viewModel: FeedPublishViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FeedPublishViewModel.Factory> { factory ->
                factory.create(containerId)
            }
        }
    )

    /**
     * The same container id is used twice: once to build the view model and once as the container
     * where the photo preview opens.
     */
    var containerId: Int by ArgumentDelegate()

    /**
     * Built without locking on first use, which needs an attached context; it is only touched from
     * composition.
     */
    private val screenHelper by lazy(LazyThreadSafetyMode.NONE) { PublishScreenHelper(requireContext()) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // These flags use plain remember, so they live only in this composition and reset to
        // closed after a configuration change.
        val showMediaTypeDialog = remember { mutableStateOf(false) }
        val showVisibilitySheet = remember { mutableStateOf(false) }
        val showRestrictionSheet = remember { mutableStateOf(false) }

        // Back closes an open media-type dialog first; in every other case the view model decides
        // what back means.
        BackHandler(onBack = {
            if (showMediaTypeDialog.value) {
                showMediaTypeDialog.value = false
            } else {
                viewModel.handleBackClick()
            }
        })

        val videoUri = uiState.value.videoUri
        // Keyed on the URI, so this runs once per distinct video URI rather than on every
        // recomposition.
        LaunchedEffect(videoUri) {
            viewModel.onVideoUriChanged(uiState.value.videoUri)
        }

        // at most nine images in total
        val imagePicker = rememberImagePicker(9, viewModel::setImageList)
        // The add picker only offers the free slots: with 3 photos already selected, it allows 9 -
        // 3 = 6.
        val addImagePicker = rememberImagePicker(9 - uiState.value.selectedPhotoUris.size, viewModel::addImageList)
        val onVideoSelected: (Uri) -> Unit = viewModel::onVideoSelected
        // Limited to one video, and only the first URI is forwarded, so a cancelled pick that
        // returns an empty list does nothing.
        val videoPicker = rememberVideoPicker(1) { uris ->
            uris.firstOrNull()?.let(onVideoSelected)
        }

        CollectEvents(viewModel::uiEvent, onEvent = ::handleEvent)

        // The arguments are positional, so changing their order would wire callbacks to the wrong
        // screen actions.
        FeedPublishScreen(
            uiState.value,
            screenHelper,
            viewModel::handleBackClick,
            viewModel::onPublishClick,
            {
                // Focus is cleared before the dialog opens.
                view?.clearFocus()
                showMediaTypeDialog.value = true
            },
            viewModel::onImagePreviewClick,
            { addImagePicker.launch() },
            viewModel::onImageDeleteClick,
            viewModel::onDeleteVideoClick,
            { content -> viewModel.onContentChange(content) },
            { showVisibilitySheet.value = true },
            {
                view?.clearFocus()
                showRestrictionSheet.value = true
            },
            null,
        )

        if (showVisibilitySheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showVisibilitySheet.value = false },
                modifier = Modifier.navigationBarsPadding(),
                content = {
                    VisibilitySheetContent(uiState.value) { visibility ->
                        viewModel.onVisibilityChange(visibility)
                        // Picking a visibility also closes the sheet, while a plain dismiss only
                        // closes it.
                        showVisibilitySheet.value = false
                    }
                },
            )
        }

        if (showRestrictionSheet.value) {
            // A setting change is passed on but does not close the sheet; only the dismiss
            // callback clears the flag.
            RestrictionSettingSheet(
                uiState.value.isRestrictionEnabled,
                { showRestrictionSheet.value = false },
                viewModel::setRestrictionSetting,
                null,
            )
        }

        if (showMediaTypeDialog.value) {
            MediaTypeDialog(
                {
                    // Each choice closes the dialog before launching its picker, and the third
                    // callback only closes it.
                    showMediaTypeDialog.value = false
                    imagePicker.launch()
                },
                {
                    showMediaTypeDialog.value = false
                    videoPicker.launch()
                },
                { showMediaTypeDialog.value = false },
                null,
            )
        }
    }

    // The screen's events, on the platform's dialog and keyboard calls.
    private fun handleEvent(event: FeedPublishEvent) {
        when (event) {
            // Success and done are handled the same way, and if no host is found nothing is
            // popped.
            FeedPublishSuccess, FeedPublishDone -> {
                hideKeyboard()
                FragmentUtils.findHost(this)?.popBackStack()
            }
            FeedDraftPrompt -> {
                hideKeyboard()  // Dismiss keyboard first
                // A detached fragment has no activity, so no prompt is shown.
                activity?.let {
                    val message = getString(R.string.keep_change_to_draft_hint)
                    val save = getString(R.string.save)
                    // Keeping the draft is bound to the view model; dropping closes the screen
                    // without keeping anything.
                    val keepDraft = viewModel::confirmKeepDraft
                    AlertDialog.Builder(it).setMessage(message)
                        .setPositiveButton(save) { _, _ -> keepDraft() }
                        .setNegativeButton(getString(R.string.drop_the_change)) { _, _ -> FragmentUtils.findHost(this)?.popBackStack() }
                        .show()
                }
            }
            is FeedImagesSelected -> {
                // URIs are passed as strings, together with the tapped position, and the preview
                // opens in this screen's container.
                navigator.open(
                    parentFragmentManager,
                    containerId,
                    event.uris.map { it.toString() },
                    event.position,
                )
            }
            FeedVideoProcessing -> showNotice(getString(R.string.feed_is_publishing))
            is FeedError -> showNotice(event.message)
            FeedVideoTooLong -> showNotice(getString(R.string.video_duration_too_long))
            FeedVideoTooLarge -> showNotice(getString(R.string.video_size_too_large))
        }
    }

    private fun showNotice(message: String) {
        // The OK button has a null listener, so pressing it only dismisses the alert; a detached
        // fragment shows nothing.
        activity?.let { AlertDialog.Builder(it).setMessage(message).setPositiveButton(R.string.ok, null).show() }
    }

    private fun hideKeyboard() {
        // Without a view there is no window token, so the keyboard is left as it is.
        val view = view ?: return
        (requireContext().getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object
}
