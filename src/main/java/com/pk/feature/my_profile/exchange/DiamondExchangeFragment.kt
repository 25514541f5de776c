package com.pk.feature.my_profile.exchange

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ButtonGroup
import unnamed.CollectEvents
import unnamed.DiamondPurchaseViewModel
import unnamed.WebNavigator
import unnamed.collectState

/**
 * Diamond exchange screen; back pops the parent fragment manager instead of going through a
 * navigator.
 */
@AndroidEntryPoint
class DiamondExchangeFragment : Hilt_DiamondExchangeFragment() {

    @Inject  lateinit var viewModelFactory: WebNavigator

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<DiamondPurchaseViewModel>()
        val state = collectState(
            viewModel.stateFlow,
        )
        // Events are routed to handleEvent on this fragment.
        CollectEvents(viewModel::events, this::handleEvent)

        ButtonGroup(
            data = state.value,
            onBack = { parentFragmentManager.popBackStack() },
            open = { viewModelFactory.open(requireContext(), state.value) },
            onSelectExchangeType = viewModel::onSelectExchangeType,
            onSelectBlueDiamondPrice = viewModel::onSelectBlueDiamondPrice,
            onExchangeButtonClick = viewModel::exchange,
            null
        )
    }
}
