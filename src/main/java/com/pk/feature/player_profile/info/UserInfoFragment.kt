package com.pk.feature.player_profile.info

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityRequestHelper
import unnamed.ArgumentDelegate
import unnamed.CollectFlow
import unnamed.EasyAnalytics
import unnamed.PhotoKit
import unnamed.PhotoLoaderKit
import unnamed.PhotoPickerRegistry
import unnamed.PhotoTakerRegistry
import unnamed.UserInfoContent
import unnamed.UserInfoViewModel

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {
    private var containerId by ArgumentDelegate<Int>()

    @Inject
    lateinit var photoPickerKit: PhotoKit<PhotoPickerRegistry, ActivityRequestHelper>

    @Inject
    lateinit var photoTakerKit: PhotoKit<PhotoTakerRegistry, ActivityRequestHelper>

    @Inject
    lateinit var imageLoader: PhotoLoaderKit

    @Inject
    lateinit var analytics: EasyAnalytics

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Both photo kits are registered and bound to this fragment every time the view is created, so
     * the picker and the camera can deliver results back here.
     */
    override fun onViewCreated(view: View) {
        photoPickerKit.handlerRegistry.register(this)
        photoPickerKit.requestHelper.bind(this)

        photoTakerKit.handlerRegistry.register(this)
        photoTakerKit.requestHelper.bind(this)
    }

    @Composable
    override fun composeContent() {
        // The state is collected with lifecycle awareness, so collection stops while the fragment
        // is below the started state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CollectFlow(flow = viewModel::uiEvent, onEvent = ::handleEvent)
        UserInfoContent(
            state = uiState,
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onPromptPhotoChooser = ::promptPhotoChooser,
            onAvatarClick = { viewModel.onAvatarClick() },
            onNicknameClick = { viewModel.onNicknameClick(uiState) },
            onNicknameChange = { viewModel.onNicknameChange(it) },
            onPromptGenderChooser = ::promptGenderChooser,
            onShowBirthdayPicker = ::showBirthdayPicker,
            onIntroductionChange = { viewModel.onIntroductionChange(it) },
            onTagClick = { viewModel.onTagClick(it) },
            onSave = { viewModel.onSave(uiState) },
        )
    }

    companion object
}
