/*
 * Runs the basic-profile step of new-user setup: a Compose screen for nickname, birthday and
 * avatar, backed by PhotoViewModel. onViewCreated registers the camera, gallery and clip launchers
 * before the chooser dialog can call takePhoto or pickImage. Picker results go to the view model,
 * and so do the user's inputs. The view model answers through uiState, which is redrawn, and
 * through uiEvent, which drives toasts, dialogs and navigation.
 */
package com.pk.feature.login.basic_user_info_setup

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pk.feature.login.purpose_survey.PurposeSurveyFragment
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.BasicUserInfoContent
import unnamed.CodecConfig
import unnamed.CollectEvents as CollectFlowEffect
import unnamed.ImageResult
import unnamed.GalleryImagePicker
import unnamed.PhotoTaker
import unnamed.PhotoViewModel
import unnamed.addFragment

@AndroidEntryPoint
class BasicUserInfoSetupFragment : Hilt_BasicUserInfoSetupFragment() {

    companion object

    /**
     * Scoped to this fragment, so its state survives configuration changes but not leaving the
     * page.
     */
    private val viewModel by viewModels<PhotoViewModel>()

    /**
     * Id of the container this page sits in; it is handed on to the next page so the guide keeps
     * using one container.
     */
    private var containerId: Int by ArgumentDelegate()

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var imagePicker: GalleryImagePicker

    @Inject
    lateinit var photoClipper: CodecConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
                    // The next step of the new-user guide, PurposeSurveyFragment, in the same
                    // container (this build has no navigation graph for the guide).
                    val fragmentManager = requireActivity().supportFragmentManager
                    val next = PurposeSurveyFragment()
                    // Forwarded under the key "containerId" so PurposeSurveyFragment can place its
                    // own next page in the same container.
                    next.arguments = bundleOf("containerId" to containerId)
                    // Added through the activity's manager, while the other branches pop
                    // parentFragmentManager; for a nested fragment those are different back
                    // stacks.
                    addFragment(fragmentManager, next, containerId, "PurposeSurveyFragment")
                }

                is BasicUserInfoUiEvent.PromptSuccessMessageAndNavigateUp -> {
                    // Navigates up once the success message is shown.
                    Toast.makeText(requireContext(), R.string.msg_login_account_setup_success, Toast.LENGTH_SHORT).show()
                    // The toast takes the context before the pop, which is asynchronous and only
                    // later detaches this fragment.
                    parentFragmentManager.popBackStack()
                }

                is BasicUserInfoUiEvent.PromptFailureMessage -> {
                    // Failure does not navigate, so the user stays here with their input and can
                    // press next again.
                    Toast.makeText(requireContext(), R.string.msg_setup_account_failed, Toast.LENGTH_SHORT).show()
                }

                is BasicUserInfoUiEvent.TryNavigateUpWithPopUpMessage -> {
                    // Leaving needs the confirm action; dismissing the message keeps the user on
                    // this page.
                    AlertDialog.Builder(requireContext()).setMessage(R.string.msg_leave_page)
                        .setPositiveButton(R.string.title_confirm) { _, _ -> parentFragmentManager.popBackStack() }
                        .show()
                }
            }
        }

        // Each new uiState emission recomposes the content below.
        val uiState by viewModel.uiState.collectAsState()

        // The callbacks are positional, so their order must match BasicUserInfoContent's
        // parameters; swapping two callbacks of the same type would still compile.
        BasicUserInfoContent(
            uiState,
            viewModel::onNicknameInputChange,
            ::promptPhotoChooser,
            viewModel::onNextStepClick,
            viewModel::onBirthdayChange,
            viewModel::setDefaultAvatar
        )
    }

    /** The photo chooser (`LambdaInvoker` case 24, `PhotoChooserHandler`): 0 takes a photo, 1 picks one. */
    private fun promptPhotoChooser() {
        val items = resources.getStringArray(R.array.photo_choose_items)
        AlertDialog.Builder(requireContext()).setItems(items) { _, which ->
            AppLogger.info("promptPhotoChooser choose $which")
            // Any other index does nothing, for example if the string array gains a third entry.
            when (which) {
                0 -> photoTaker.takePhoto()
                1 -> imagePicker.pickImage()
            }
        }.show()
    }

    /**
     * Only forwards; the fragment keeps no image state itself.
     */
    private fun handleImageResult(image: ImageResult) {
        viewModel.onImageSelected(image)
    }
}

