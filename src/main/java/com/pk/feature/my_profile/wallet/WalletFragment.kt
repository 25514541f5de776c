package com.pk.feature.my_profile.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.my_profile.withdraw.WithdrawFragment
import unnamed.ArgumentDelegate
import unnamed.ChatGroupViewModel2
import unnamed.ErrorMapper
import unnamed.GachaViewModelProvider
import unnamed.ObserveEvents
import unnamed.WalletScreen
import unnamed.WebNavigator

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
        ObserveEvents(walletViewModel::uiEvent, onEvent = ::handleEvent)
        WalletScreen(
            uiState,
            { parentFragmentManager.popBackStack() },
            { dialogManager.openUrl(requireContext(), uiState.helpUrl) },
            {
                // Opens the withdraw screen in the container passed in the arguments
                parentFragmentManager.beginTransaction()
                    .replace(containerId, WithdrawFragment())
                    .addToBackStack(null)
                    .commit()
            },
            walletViewModel::onWalletItemClick,
            null
        )
    }

    lateinit var viewModelFactory: ErrorMapper
    lateinit var navigator: GachaViewModelProvider
    lateinit var dialogManager: WebNavigator

    companion object

    /**
     * Read from arguments on access, so it must be set before the withdraw action runs or the
     * replace has no valid container.
     */
    private val containerId: Int by ArgumentDelegate()
    private val walletViewModel by viewModels<ChatGroupViewModel2>()
}
