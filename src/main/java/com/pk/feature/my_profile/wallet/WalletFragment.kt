package com.pk.feature.my_profile.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pk.playone.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.my_profile.withdraw.WithdrawFragment
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.WalletViewModel
import unnamed.CollectEvents as ObserveEvents
import unnamed.Ready
import unnamed.Refreshed
import unnamed.Terms
import unnamed.Unverified
import unnamed.UrlBuilder
import unnamed.WalletError
import unnamed.WalletEvent
import unnamed.WalletScreen
import unnamed.WebNavigator
import unnamed.showAlertDialog

/**
 * Hosts the wallet screen and pushes the withdraw screen into the container id read from the
 * fragment arguments.
 */
class WalletFragment : Hilt_WalletFragment() {

    @Composable
    override fun composeContent() {
        val uiState by walletViewModel.readonlyState.collectAsStateWithLifecycle()
        // Events from the view model are collected alongside state so one-off actions reach
        // handleEvent without being replayed as state.
        ObserveEvents(walletViewModel::eventFlow, onEvent = ::handleEvent)
        WalletScreen(
            uiState,
            { parentFragmentManager.popBackStack() },
            { dialogManager.openWebPage(requireContext(), uiState.helpUrl) },
            ::openWithdraw,
            walletViewModel::onWalletItemClick,
            null
        )
    }

    // The screen's onWithdraw: its Withdraw goes through the wallet's check
    // (WalletAction.Withdraw), which opens it on Ready.
    private fun openWithdraw() {
        // Opens the withdraw screen in the container passed in the arguments
        parentFragmentManager.beginTransaction()
            .replace(containerId, WithdrawFragment())
            .addToBackStack(null)
            .commit()
    }

    lateinit var viewModelFactory: UrlBuilder
    lateinit var navigator: ChargeNavigator
    lateinit var dialogManager: WebNavigator

    // The wallet's events (ActionHandler2's wallet case has another form of them): an unverified
    // user or unagreed terms get a notice; a passed check opens the withdraw (Ready) or the
    // exchange (Refreshed), as that case does.
    private fun handleEvent(event: WalletEvent) {
        AppLogger.debug("event $event")
        val context = activity ?: return
        when (event) {
            Unverified -> showAlertDialog(context, getString(R.string.can_not_operation), getString(R.string.not_authenticated))
            Terms -> showAlertDialog(context, "", getString(R.string.overseas_terms_not_agree))
            is WalletError -> showAlertDialog(context, "", event.message)
            Ready -> openWithdraw()
            Refreshed -> parentFragmentManager.beginTransaction()
                .replace(containerId, DiamondExchangeFragment().apply { arguments = bundleOf("KEY_CONTAINER_ID" to containerId) })
                .addToBackStack(null)
                .commit()
        }
    }

    companion object

    /**
     * Read from arguments on access, so it must be set before the withdraw action runs or the
     * replace has no valid container.
     */
    private val containerId: Int by ArgumentDelegate()
    private val walletViewModel by viewModels<WalletViewModel>()
}
