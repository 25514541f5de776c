package com.pk.feature.skill.skill_management

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ArgumentDelegate
import unnamed.SkillManagementScreen
import unnamed.SkillManagementViewModel

class SkillManagementFragment : Hilt_SkillManagementFragment() {

    /**
     * Read from the fragment arguments and forwarded unchanged to the modify screen it pushes.
     */
    private var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val vm: SkillManagementViewModel = hiltViewModel()
        val state by vm.state.collectAsStateWithLifecycle()

        SkillManagementScreen(
            state = state,
            onCloseClick = { router.pop() },
            onNavigateToModify = { skillId ->
                router.push(SkillModifyScreen(containerId = containerId, skillId = skillId))
            },
            onRegisterClick = { router.push(SkillModifyScreen(containerId = containerId, skillId = null)) },
            onErrorDismiss = { vm.onErrorDismiss() },
            null,
        )
    }

    companion object
}
