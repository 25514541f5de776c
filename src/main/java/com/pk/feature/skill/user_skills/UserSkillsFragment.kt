package com.pk.feature.skill.user_skills

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment
import com.pk.model.UserSkillData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as FlowEventEffect
import unnamed.OnLifecycleEvent as LifecycleEventsEffect
import unnamed.OrderNavigator
import unnamed.PlayFailed
import unnamed.RecordingEvent
import unnamed.SteamGame
import unnamed.SkillListListener
import unnamed.UserSkillsScreen
import unnamed.UserSkillsViewModel
import unnamed.showTipDialog

@AndroidEntryPoint
class UserSkillsFragment : Hilt_UserSkillsFragment() {

    var containerId: Int by ArgumentDelegate()

    var userId: String by ArgumentDelegate()

    @Inject
    lateinit var factory: OrderNavigator

    /** Reads [userId] from its saved state (the arguments), as the assisted `create(userId)` would hand it. */
    val userSkillsViewModel by viewModels<UserSkillsViewModel>()

    @Composable
    override fun composeContent() {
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
            onBack = { parentFragmentManager.popBackStack() },
            onRetry = userSkillsViewModel::fetchSkills,
            onSkillClick = ::onSkillClick,
            onPlayStop = userSkillsViewModel::playOrStopAudio,
        )
    }

    /** A voice that cannot be played gets a notice (as the Players screen). */
    private fun voicePlayerDelegateCallback(event: RecordingEvent) {
        if (event == PlayFailed) activity?.let { showTipDialog(it, R.string.can_not_play_recording) }
    }

    /**
     * A tapped skill: a Steam skill (read as a root skill, as
     * All skills reads it) first picks its game in the Steam sheet, then orders it; any other skill
     * opens the order screen, with the free trial when the user may still take it.
     */
    fun onSkillClick(data: UserSkillData) {
        val useFreeTrial = userSkillsViewModel.uiStateHolder.value.useFreeTrial
        if (data.skill.isRootSkill == true) {
            SteamSkillBottomSheetFragment.showSteamSkillSheet(requireActivity(), SteamSkillStrategy.Order(userId), object : SkillListListener {
                override val items: Set<Int>? = null
                override val onEmpty: () -> Unit = {}
                override fun onSkills(skills: List<SteamGame>) {
                    val game = skills.firstOrNull() ?: return
                    OrderNavigator.openOrderDefault(factory, parentFragmentManager, containerId, data, userId, useFreeTrial, 0L, 0, false, game.id, 480)
                }
            })
        } else {
            OrderNavigator.openOrderDefault(factory, parentFragmentManager, containerId, data, userId, useFreeTrial, 0L, 0, false, null, 992)
        }
    }

    companion object
}
