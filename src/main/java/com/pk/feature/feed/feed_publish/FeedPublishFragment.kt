package com.pk.feature.feed.feed_publish

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.AnalyticsBase
import unnamed.ArgumentDelegate
import unnamed.BackPressHandler
import unnamed.CollectEvent
import unnamed.DefaultInsets
import unnamed.FeedPublishScreen
import unnamed.FeedPublishViewModel
import unnamed.LaunchedKeyEffect
import unnamed.MediaTypeDialog
import unnamed.ModalSheet
import unnamed.ModifierCompanion
import unnamed.PhotoPreviewNavigator
import unnamed.PublishScreenHelper
import unnamed.PublishViewModelFactory
import unnamed.RestrictionSettingSheet
import unnamed.VisibilitySheetContent
import unnamed.collectUiState
import unnamed.rememberImagePicker
import unnamed.rememberVideoPicker
import unnamed.withInsets

@AndroidEntryPoint
class FeedPublishFragment : Hilt_FeedPublishFragment() {
    @Inject
    lateinit var viewModelFactory: PublishViewModelFactory

    @Inject
    lateinit var navigator: PhotoPreviewNavigator

    @Inject
    lateinit var analytics: AnalyticsBase

    /**
     * The view model is built through its assisted factory with this fragment's container id,
     * which is read from the arguments at creation time.
     */
    private val viewModel: FeedPublishViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FeedPublishViewModel.Factory> { factory ->
                factory.create(containerId)
            }
        }
    )

    val containerId: Int by ArgumentDelegate()

    private val screenHelper by lazy(LazyThreadSafetyMode.NONE) { PublishScreenHelper(requireContext()) }

    @Composable
    override fun screen() {
        val uiState = viewModel.uiState.collectUiState()

        // The three show flags live in remember, so they last across recompositions but not past
        // this composition.
        val showMediaTypeDialog = remember { mutableStateOf(false) }
        val showVisibilitySheet = remember { mutableStateOf(false) }
        val showRestrictionSheet = remember { mutableStateOf(false) }

        // Back closes the media type dialog first; only when it is not showing does back go to the
        // view model.
        BackPressHandler(onBack = {
            if (showMediaTypeDialog.value) {
                showMediaTypeDialog.value = false
            } else {
                viewModel.handleBackClick()
            }
        })

        val videoUri = uiState.value.videoUri
        // Keyed on the URI, so the view model hears about a new video only when the URI changes,
        // not on every recomposition.
        LaunchedKeyEffect(videoUri) {
            viewModel.onVideoUriChanged(uiState.value.videoUri)
        }

        // at most nine images in total
        val imagePicker = rememberImagePicker(9, viewModel::setImageList)
        // The add picker is capped at nine minus the images already chosen, so the total never
        // passes nine; with 4 images chosen it allows 5 more, and with 9 chosen the cap drops to
        // 0.
        val addImagePicker = rememberImagePicker(9 - uiState.value.imageList.size, viewModel::addImageList)
        val onVideoSelected: (Uri) -> Unit = viewModel::onVideoSelected
        val videoPicker = rememberVideoPicker(1) { uris ->
            uris.firstOrNull()?.let(onVideoSelected)
        }

        CollectEvent(viewModel::uiEvent, onEvent = ::handleEvent)

        FeedPublishScreen(
            uiState.value,
            screenHelper,
            viewModel::handleBackClick,
            viewModel::onPublishClick,
            {
                // Focus is cleared before the dialog opens, so the text field gives up focus
                // first.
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
                // Focus is cleared here too before the restriction sheet opens.
                view?.clearFocus()
                showRestrictionSheet.value = true
            },
            null,
        )

        if (showVisibilitySheet.value) {
            ModalSheet(
                onDismissRequest = { showVisibilitySheet.value = false },
                modifier = ModifierCompanion.withInsets(DefaultInsets),
                content = {
                    VisibilitySheetContent(uiState.value) { visibility ->
                        viewModel.onVisibilityChange(visibility)
                        // Choosing a visibility both applies it and closes the sheet, so no second
                        // tap is needed.
                        showVisibilitySheet.value = false
                    }
                },
            )
        }

        if (showRestrictionSheet.value) {
            RestrictionSettingSheet(
                uiState.value.restrictionState,
                { showRestrictionSheet.value = false },
                viewModel::setRestrictionSetting,
                null,
            )
        }

        if (showMediaTypeDialog.value) {
            MediaTypeDialog(
                {
                    // The dialog is hidden before the picker is launched, so it is not showing
                    // when the picker returns.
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

    companion object
}
