package com.pk.feature.skill.skill_management.skill_modify

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment
import com.pk.model.SkillStatusData
import com.pk.playone.R
import com.pk.ui.picker.LevelPickerFragment
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FragmentUtils
import unnamed.IntCallback
import unnamed.GalleryImagePicker
import unnamed.PhotoTaker
import unnamed.SkillModifyContent
import unnamed.SkillModifyViewModel
import unnamed.SkillUpdateEvent
import unnamed.SubSkillSelectCallback
import unnamed.addFragment
import unnamed.awaitConfirmDialog
import unnamed.showAlertDialog
import kotlinx.coroutines.launch

class SkillModifyFragment : Hilt_SkillModifyFragment() {

    @Inject
    lateinit var imagePicker: GalleryImagePicker

    @Inject
    lateinit var photoTaker: PhotoTaker

    var containerId: Int by ArgumentDelegate()
    var skillStatusData: SkillStatusData by ArgumentDelegate()

    /**
     * The view model reads the skillStatusData argument from its saved state (the arguments Hilt's
     * default factory hands it).
     */
    private val vm: SkillModifyViewModel by viewModels()

    /** The level list, as the apply flow's (`SkillModifyAction2` 0): the skill's level titles. */
    private fun showLevelPicker() {
        val state = vm.state.value
        val dialog = LevelPickerFragment()
        dialog.arguments = bundleOf(
            "KEY_LEVEL_LIST" to state.levels.joinToString(",") { it.title },
            "KEY_INDEX" to state.levels.indexOfFirst { it.id == state.skillStatusData.level.id }.coerceAtLeast(0),
            "KEY_WITH_NO_LIMIT_LEVEL" to false,
        )
        dialog.binding = IntCallback { vm.selectLevel(it) }
        dialog.show(childFragmentManager, "LevelPickerFragment")
    }

    /**
     * The games row (`SkillModifyAction` 1): the Steam sheet's listing, with the games listed now
     * selected; the confirmed games replace them. Closing it with none picked does nothing here
     * (`SkillModifyCallback` 8 has no file).
     */
    private fun showGameListing() {
        val ids = vm.state.value.skillStatusData.skill.subSkills?.mapNotNull { it.id }?.toSet()
        SteamSkillBottomSheetFragment.showSteamSkillSheet(
            requireActivity(), SteamSkillStrategy.Listing(ids ?: emptySet()), SubSkillSelectCallback(vm::onSubSkillSelect, ids) {},
        )
    }

    /**
     * Back (`SkillModifyAction`'s last case): unsaved edits ask whether to save them first, and
     * not saving closes the screen; otherwise the screen closes.
     */
    private suspend fun onBackClick() {
        val context = activity ?: return
        if (vm.hasChanges()) {
            awaitConfirmDialog(
                context, getString(R.string.notice), getString(R.string.content_change_hint), getString(R.string.save),
                getString(R.string.do_not_save), vm::save,
                { FragmentUtils.findHost(this)?.popBackStack() },
            )
        } else {
            FragmentUtils.findHost(this)?.popBackStack()
        }
    }

    @Composable
    override fun composeContent() {
        val uiState by vm.state.collectAsStateWithLifecycle()
        CollectEvents(vm::events) { event ->
            when (event) {
                SkillUpdateEvent.Updated -> {
                    activity?.let { Toast.makeText(it, R.string.skill_modify_saved, Toast.LENGTH_SHORT).show() }
                    FragmentUtils.findHost(this)?.popBackStack()
                }
                is SkillUpdateEvent.Failed -> activity?.let { showAlertDialog(it, "", event.message) }
            }
        }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        SkillModifyContent(
            uiState,
            vm.description,
            onBackClick = { scope.launch { onBackClick() } },
            onSaveClick = vm::save,
            onLevelClick = ::showLevelPicker,
            onOpenChange = vm::setEnabled,
            onTrialClick = vm::toggleTrial,
            onGamesClick = ::showGameListing,
        )
    }

    companion object {
        /** Adds the modification of [skill] over the container (a skill tapped in skill management). */
        fun show(fragmentManager: FragmentManager, containerId: Int, skill: SkillStatusData) {
            val fragment = SkillModifyFragment()
            fragment.containerId = containerId
            fragment.skillStatusData = skill
            addFragment(fragmentManager, fragment, containerId, "SkillModifyFragment")
        }
    }
}
