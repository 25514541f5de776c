/*
 * Shows the diamond exchange screen. The view model's state flow feeds ButtonGroup, and
 * ButtonGroup's type-selection, price-selection and exchange callbacks go straight back to the
 * view model. The view model's one-off exchange events reach handleEvent through CollectEvents.
 */
package com.pk.feature.my_profile.exchange

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import android.widget.Toast
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ButtonGroup
import unnamed.CollectEvents
import unnamed.DiamondPurchaseViewModel
import unnamed.ExchangeEvent
import unnamed.showAlertDialog
import unnamed.WebNavigator
import unnamed.collectState

@AndroidEntryPoint
class DiamondExchangeFragment : Hilt_DiamondExchangeFragment() {

    @Inject  lateinit var viewModelFactory: WebNavigator

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<DiamondPurchaseViewModel>()
        val state = collectState(
            viewModel.stateFlow,
        )
        CollectEvents(viewModel::events, this::handleEvent)

        // The open callback reads state.value when it is clicked, so the payment record URL comes
        // from the latest collected state, not from the one current at composition.
        ButtonGroup(
            data = state.value,
            onBack = { parentFragmentManager.popBackStack() },
            open = { viewModelFactory.openWebPage(requireContext(), state.value.paymentRecordUrl) },
            onSelectExchangeType = viewModel::onSelectExchangeType,
            onSelectBlueDiamondPrice = viewModel::onSelectBlueDiamondPrice,
            onExchangeButtonClick = viewModel::exchange,
            null
        )
    }

    // The exchange's events: an unverified user and a refusal are told so; a success is a toast.
    private fun handleEvent(event: ExchangeEvent) {
        // Events that arrive while the fragment has no activity are dropped, since both the dialog
        // and the toast need a context.
        val context = activity ?: return
        when (event) {
            ExchangeEvent.NotAuthenticated -> showAlertDialog(context, getString(R.string.error), getString(R.string.not_authenticated))
            is ExchangeEvent.Error -> showAlertDialog(context, "", event.message)
            ExchangeEvent.Success -> Toast.makeText(context, R.string.exchange_success, Toast.LENGTH_SHORT).show()
        }
    }
}
