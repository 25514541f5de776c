package com.pk.feature.skill.user_skills

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppHelpers
import unnamed.ArgumentDelegate
import unnamed.FlowEventEffect
import unnamed.LifecycleEventsEffect
import unnamed.OrderNavigator
import unnamed.UserSkillsScreen
import unnamed.UserSkillsViewModel

@AndroidEntryPoint
class UserSkillsFragment : Hilt_UserSkillsFragment() {

    val containerId: Int by ArgumentDelegate()

    val userId: String by ArgumentDelegate()

    @Inject
    lateinit var factory: OrderNavigator

    @Composable
    override fun composeContent() {
        val userSkillsViewModel =
            hiltViewModel<UserSkillsViewModel, UserSkillsViewModel.Factory>(creationCallback = { it.create(userId) })
        val uiState by userSkillsViewModel.uiStateHolder.collectAsStateWithLifecycle()
        val handlerUiState by userSkillsViewModel.handler.uiState.collectAsStateWithLifecycle()
        // Audio playback is stopped whenever the lifecycle reaches onStop.
        LifecycleEventsEffect(onStop = userSkillsViewModel::stopPlayingAudio)
        FlowEventEffect(userSkillsViewModel::voicePlayerDelegateUiEvent) { event ->
            voicePlayerDelegateCallback(event)
        }
        UserSkillsScreen(
            userSkillsUiState = uiState,
            handlerUiState = handlerUiState,
            onSteamSkillClick = {
                AppHelpers.navController().navigate(
                    navDirections = UserSkillsFragmentDirections.actionUserSkillsFragmentToSkillListFragment(
                        requestKey = SKILL_STEAM_COLLAPSE_LIST_REQ_KEY
                    )
                )
            },
            onRetry = userSkillsViewModel::fetchSkills,
            onSkillsSelection = { info ->
                skillFlowNewRequest.sendNewRequest<ArrayList<UserSkill>>(info.selectedUserSkill as? ArrayList<UserSkill> ?: arrayListOf())
            },
            onPlayStop = userSkillsViewModel::playOrStopAudio,
            analyticsInfo = {
                userSkillsViewModel.analyticsInfo(it)
            },
        )
    }

    companion object
}
