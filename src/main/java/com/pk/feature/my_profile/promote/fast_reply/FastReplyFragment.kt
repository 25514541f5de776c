package com.pk.feature.my_profile.promote.fast_reply

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import unnamed.DepositController
import unnamed.DepositScreen
import unnamed.GachaViewModelProvider
import unnamed.ObserveEvents
import unnamed.WebNavigator

class FastReplyFragment : Hilt_FastReplyFragment() {

    @Inject
    lateinit var gachaViewModelProvider: GachaViewModelProvider

    @Inject
    lateinit var navigator: WebNavigator

    @Composable
    override fun composeContent() {
        // The view model is scoped by Hilt to this fragment's navigation owner, so it survives
        // recomposition and configuration changes instead of being rebuilt on each call.
        val vm = hiltViewModel<DepositController>()

        // UI state
        val uiState = vm.uiState.collectAsStateWithLifecycle()

        // collect event
        ObserveEvents(vm::uiEvent) { event ->
            navigator.handleUiEvent(event, uiState.value, vm)
        }

        // The FAQ lambda reads uiState.value when tapped, not when composed, so it opens the URL
        // held in the latest state.
        DepositScreen(
            uiState = uiState.value,
            onClickBack = { navigator.navigateBack(lifecycleScope) },
            onClickToggle = vm::toggleFastReplySwitch,
            onClickFastReplyReturnDeposit = vm::returnDeposit,
            onClickFAQ = { navigator.openWeb(uiState.value.faqUrl) }
        )

    }

}
