/*
 * Runs the signed-in user's profile editor. UserInfoViewModel holds the state that UserInfoContent
 * renders, UI callbacks go to the view model, and its one-off events either open the nickname
 * form, hobby picker or avatar preview in containerId or show a toast. Photo picking and taking
 * run through two injected PhotoKit instances whose registries and request helpers are bound in
 * onViewCreated, which must happen before the chooser makes any request. Local dialogs choose the
 * gender, the birthday and the photo source, and each reports the choice straight to the view
 * model.
 */
package com.pk.feature.player_profile.info

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.pk.data.serialize.Gender
import com.pk.feature.player_profile.info.edit.EditFormFragment
import com.pk.feature.player_profile.info.hobby.HobbyPickerFragment
import com.pk.playone.R
import java.time.LocalDate
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator as EasyAnalytics
import unnamed.ActivityRequestHelper
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.PhotoKit
import unnamed.PhotoPreviewNavigator
import unnamed.WebNavigator as PhotoLoaderKit
import unnamed.PhotoPickerRegistry
import unnamed.PhotoTakerRegistry
import unnamed.UserInfoContent
import unnamed.UserInfoEvent
import unnamed.UserInfoViewModel
import unnamed.addFragment

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {
    /**
     * Set by show and reused as the container that every child screen opened from handleEvent is
     * added to.
     */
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handlers are registered and request helpers bound to this fragment before the UI can
        // call request() on them.
        photoPickerKit.handlerRegistry.register(this)
        photoPickerKit.requestHelper.bind(this)

        photoTakerKit.handlerRegistry.register(this)
        photoTakerKit.requestHelper.bind(this)
        // The nickname written in the edit form comes back as its result.
        parentFragmentManager.setFragmentResultListener(EditFormFragment.RESULT_KEY, viewLifecycleOwner) { _, result ->
            viewModel.updateNickname(result.getString(EditFormFragment.RESULT_CONTENT).orEmpty())
        }
    }

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CollectEvents(viewModel::uiEvent) { handleEvent(it) }
        // A picked or taken photo (both kits deliver to the picker's results) becomes the avatar.
        CollectEvents({ photoPickerKit.handlerRegistry.picker.imageResultFlow }) { viewModel.uploadAvatar(it.file) }
        UserInfoContent(
            state = uiState,
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onPromptPhotoChooser = ::promptPhotoChooser,
            onAvatarClick = { viewModel.onAvatarClick() },
            onNicknameClick = { viewModel.onNicknameClick(uiState) },
            onPromptGenderChooser = ::promptGenderChooser,
            onShowBirthdayPicker = ::showBirthdayPicker,
            onIntroductionChange = { viewModel.onIntroductionChange(it) },
            onTagClick = { viewModel.onTagClick(it) },
            onSave = { viewModel.onSave(uiState) },
        )
    }

    private fun handleEvent(event: UserInfoEvent) {
        when (event) {
            // The nickname is written in the edit form; its result is saved (onViewCreated).
            is UserInfoEvent.EditNickname -> {
                // The form gets a title, the current nickname to start from, a 20-character limit
                // and a single line.
                val arguments = bundleOf(
                    "pageTitle" to getString(R.string.basic_info_nickname), "maxLength" to NICKNAME_MAX_LENGTH,
                    "originalContent" to event.nickname, "maxLines" to 1,
                )
                // Added through the parent manager so that the result listener registered on
                // parentFragmentManager in onViewCreated receives its answer.
                addFragment(parentFragmentManager, EditFormFragment().apply { this.arguments = arguments }, containerId, "EditFormFragment")
            }
            is UserInfoEvent.PreviewAvatar -> PhotoPreviewNavigator().open(parentFragmentManager, containerId, listOf(event.url), 0)
            is UserInfoEvent.EditHobbies -> addFragment(
                parentFragmentManager, HobbyPickerFragment().apply { arguments = bundleOf("hobbyIds" to event.hobbyIds) },
                containerId, "HobbyPickerFragment",
            )
            UserInfoEvent.Saved -> Toast.makeText(requireContext(), R.string.user_info_saved, Toast.LENGTH_SHORT).show()
            is UserInfoEvent.ShowError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** 0 takes a photo, 1 picks one (as the sign-up's chooser). */
    private fun promptPhotoChooser() {
        AlertDialog.Builder(requireContext()).setItems(resources.getStringArray(R.array.photo_choose_items)) { _, which ->
            if (which == 0) photoTakerKit.requestHelper.request() else photoPickerKit.requestHelper.request()
        }.show()
    }

    private fun promptGenderChooser() {
        // Index 0 maps to MALE and any other index to FEMALE, so the item order in
        // gender_choose_items has to match.
        AlertDialog.Builder(requireContext()).setItems(resources.getStringArray(R.array.gender_choose_items)) { _, which ->
            viewModel.updateGender(if (which == 0) Gender.MALE else Gender.FEMALE)
        }.show()
    }

    /** Starts at the user's birthday (yyyy-MM-dd), or today when it cannot be read. */
    private fun showBirthdayPicker() {
        // A null or unparsable birthday makes LocalDate.parse throw inside runCatching, which
        // falls back to today.
        val current = runCatching { LocalDate.parse(viewModel.uiState.value.user?.birthday) }.getOrDefault(LocalDate.now())
        // DatePickerDialog counts months from 0, hence month + 1 here and monthValue - 1 below. A
        // birthday of 2000-03-15 opens on month 2, and picking month 2 saves March.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.updateBirthday(LocalDate.of(year, month + 1, day))
        }, current.year, current.monthValue - 1, current.dayOfMonth).show()
    }

    companion object {
        /**
         * Passed to the nickname form as its maxLength.
         */
        private const val NICKNAME_MAX_LENGTH = 20

        /** Opens the signed-in user's profile editor in [containerId] (PlayerProfileAction case 2's call). */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            // containerId is stored before the fragment is added, so it can later open its
            // children in the same container.
            val fragment = UserInfoFragment().apply { this.containerId = containerId }
            addFragment(fragmentManager, fragment, containerId, "UserInfoFragment")
        }
    }
}
