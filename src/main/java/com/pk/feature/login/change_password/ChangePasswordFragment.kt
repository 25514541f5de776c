package com.pk.feature.login.change_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.ChangePasswordView
import unnamed.ChangePasswordViewModel
import unnamed.ObserveEvents

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    @Inject
    lateinit var navigator: AccountSecurityNavigator
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * The view model is scoped to this fragment and outlives recomposition, so the state survives
     * recompositions.
     */
    private val viewModel by viewModels<ChangePasswordViewModel>()

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiState.collectAsState()
        // Events are collected separately from uiState, so each one-shot event reaches handleEvent
        // once and is not replayed by recomposition the way state is.
        ObserveEvents(viewModel::events){handleEvent(it)}
        ChangePasswordView(
            uiState = uiState,
            onBackPressed = {requireActivity().onBackPressedDispatcher.onBackPressed()},
            onConfirmBtnClick = viewModel::onConfirmBtnClick
        )
    }
}
