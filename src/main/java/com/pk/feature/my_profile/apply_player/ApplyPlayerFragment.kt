package com.pk.feature.my_profile.apply_player

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.ApplyPlayerScreen
import unnamed.ApplyPlayerViewModel
import unnamed.CollectEvents
import unnamed.LikedUsersViewModelDependency
import unnamed.SkillLauncher
import unnamed.WebNavigator
import unnamed.collectState

/**
 * Compose-backed screen whose dependencies are injected by Hilt before composeContent runs, so the
 * lateinit fields are set by then.
 */
@AndroidEntryPoint
class ApplyPlayerFragment : Hilt_ApplyPlayerFragment() {

    @Inject lateinit var viewModelFactory: WebNavigator

    @Inject lateinit var navigator: SkillLauncher
    @Inject lateinit var analytics: AccountSecurityNavigator
    @Inject lateinit var eventHandler: LikedUsersViewModelDependency

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<ApplyPlayerViewModel>()

        // Events from the view model are forwarded to eventHandler; collection starts before the
        // screen is drawn so none are missed.
        CollectEvents(viewModel::uiEvent) { eventHandler(it) }

        val state = collectState(
            viewModel.uiState
        )
        val state1= state.value

        ApplyPlayerScreen(
            state = state1,
            onBack = { navigator.pop() },
            onSubmit = { viewModel.submit(requireContext(), state.value) },
            onEvent = { event -> eventHandler(event) },
            null
        )
    }
}
