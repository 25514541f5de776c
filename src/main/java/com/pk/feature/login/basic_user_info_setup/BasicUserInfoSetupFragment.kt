package com.pk.feature.login.basic_user_info_setup

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.BasicUserInfoContent
import unnamed.CodecConfig
import unnamed.CollectFlowEffect
import unnamed.MultiRoleHolder2
import unnamed.PhotoTaker
import unnamed.PhotoViewModel

@AndroidEntryPoint
class BasicUserInfoSetupFragment : Hilt_BasicUserInfoSetupFragment() {

    companion object

    private val viewModel by viewModels<PhotoViewModel>()

    private var containerId: Int by ArgumentDelegate()

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var imagePicker: MultiRoleHolder2

    @Inject
    lateinit var photoClipper: CodecConfig

    /**
     * Launchers are registered here, while the view is being created, before any photo chooser can
     * be opened.
     */
    override fun onViewCreated(view: View) {
        imagePicker.registerPickerLauncher(this)

        with(photoTaker) { registerTakePhotoLauncher() }

        with(photoClipper) { registerClipLauncher() }
    }

    @Composable
    override fun composeContent() {
        // Picked, captured or clipped images are delivered to handleImageResult
        CollectFlowEffect({ imagePicker.imageResultFlow }, onEvent = ::handleImageResult)

        CollectFlowEffect(viewModel::uiEvent) { event ->
            when (event) {
                is BasicUserInfoUiEvent.NavigateToNextPage -> {
                    // The birthday is read from the view model at navigation time, while the
                    // nickname and avatar come from the event.
                    findNavController().navigate(
                        BasicUserInfoSetupFragmentDirections.nextPage(
                            BasicInfo(viewModel.birthday.value.toString(), event.nickname, event.avatar)
                        )
                    )
                }

                is BasicUserInfoUiEvent.PromptSuccessMessageAndNavigateUp -> {
                    // Navigates up only after the success snackbar is shown.
                    viewModel.getString(R.string.msg_login_account_setup_success).collectWithSnackbar(view!!) {
                        findNavController().navigateUp()
                    }
                }

                is BasicUserInfoUiEvent.PromptFailureMessage -> {
                    findNavController().showSnackbar(view!!, R.string.msg_setup_account_failed)
                }

                is BasicUserInfoUiEvent.TryNavigateUpWithPopUpMessage -> {
                    // Leaving needs the confirm action on the snackbar; dismissing it keeps the
                    // user on this page.
                    findNavController().showSnackbar(view!!, R.string.msg_leave_page, actionText = R.string.title_confirm) {
                        findNavController().navigateUp()
                    }
                }
            }
        }

        // Recomposes the content whenever the view model publishes a new state.
        val uiState by viewModel.uiState.collectAsState()

        BasicUserInfoContent(
            uiState,
            viewModel::onNicknameInputChange,
            ::promptPhotoChooser,
            viewModel::onNextStepClick,
            viewModel::onBirthdayChange,
            viewModel::setDefaultAvatar
        )
    }
}
