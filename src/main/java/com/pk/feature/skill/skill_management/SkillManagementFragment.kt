/*
 * Shows skill management as a Compose screen that renders the view model's state. Close and
 * register taps go to the click handler, refresh goes to the view model, and tapping a skill opens
 * the modify screen in the same container.
 */
package com.pk.feature.skill.skill_management

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import unnamed.ArgumentDelegate
import unnamed.SkillManagementClickHandler
import unnamed.SkillManagementScreen
import unnamed.SkillManagementViewModel
import unnamed.addFragment

class SkillManagementFragment : Hilt_SkillManagementFragment() {

    /**
     * It must be set before composeContent reads it, and show sets it.
     */
    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val vm: SkillManagementViewModel = hiltViewModel()
        val state by vm.state.collectAsStateWithLifecycle()

        // The modify screen is shown through the parent fragment manager, using this screen's
        // containerId.
        SkillManagementScreen(
            state = state,
            onCloseClick = SkillManagementClickHandler(this, 0)::invoke,
            onNavigateToModify = { skill ->
                SkillModifyFragment.show(parentFragmentManager, containerId, skill)
            },
            onRegisterClick = SkillManagementClickHandler(this, 1)::invoke,
            onRefresh = { vm.refresh() },
            null,
        )
    }

    companion object {
        /** Adds the screen over the container (My Profile's skills entry). */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            val fragment = SkillManagementFragment()
            // This is set before addFragment, so it is already in place when the screen composes.
            fragment.containerId = containerId
            addFragment(fragmentManager, fragment, containerId, "SkillManagementFragment")
        }
    }
}
