package com.pk.feature.my_profile.apply_player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.ApplyPlayerScreen
import unnamed.ApplyPlayerUiEvent
import unnamed.ApplyPlayerViewModel
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FragmentUtils
import unnamed.LoginNavigator
import unnamed.WebNavigator
import unnamed.addFragment
import unnamed.showAlertDialog

/**
 * Compose-backed screen whose dependencies are injected by Hilt before composeContent runs, so the
 * lateinit fields are set by then.
 */
@AndroidEntryPoint
class ApplyPlayerFragment : Hilt_ApplyPlayerFragment() {

    @Inject lateinit var webNavigator: WebNavigator

    @Inject lateinit var analytics: AccountSecurityNavigator

    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<ApplyPlayerViewModel>()

        // Events from the view model are forwarded to eventHandler; collection starts before the
        // screen is drawn so none are missed.
        CollectEvents(viewModel::uiEvent) { eventHandler(it) }

        val state = viewModel.uiState.collectAsStateWithLifecycle()

        ApplyPlayerScreen(
            state = state.value,
            onBack = { FragmentUtils.findHost(this)?.popBackStack() },
            onSubmit = { viewModel.submit(requireContext(), state.value) },
            onEvent = { url -> webNavigator.openWebPage(requireContext(), url) },
            null
        )
    }

    /**
     * Too young (or no birthday), or a secret gender: the notice, whose button opens the user's info
     * to set the birthday or gender (`ApplyPlayerDialogAction` 1). Phone and e-mail not both bound:
     * the account security notice, whose button opens the account security screen (the old layer's
     * `ApplyPlayerAlertAction`, cancelable as there). Otherwise the application goes on with the
     * avatar step, then the skill list's apply flow, where a picked skill is applied for step by step.
     */
    private fun eventHandler(event: ApplyPlayerUiEvent) {
        when (event) {
            is ApplyPlayerUiEvent.TooYoung -> activity?.let {
                showAlertDialog(it, event.title, event.message, cancelable = true) {
                    UserInfoFragment.show(parentFragmentManager, containerId)
                }
            }
            is ApplyPlayerUiEvent.GenderSecret -> activity?.let {
                showAlertDialog(it, event.title, event.message, cancelable = true) {
                    UserInfoFragment.show(parentFragmentManager, containerId)
                }
            }
            is ApplyPlayerUiEvent.NotBound -> activity?.let {
                showAlertDialog(it, event.title, event.message, cancelable = true) {
                    LoginNavigator().openAccountSecurity(parentFragmentManager, containerId)
                }
            }
            ApplyPlayerUiEvent.Apply -> SkillApplyStepAvatarFragment.show(parentFragmentManager, containerId)
        }
    }

    companion object {
        /** Adds the screen over the container (My Profile's apply entry). */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            val fragment = ApplyPlayerFragment()
            fragment.containerId = containerId
            addFragment(fragmentManager, fragment, containerId, "ApplyPlayerFragment")
        }
    }
}
