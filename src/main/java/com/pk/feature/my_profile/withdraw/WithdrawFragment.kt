/*
 * Renders the withdraw page with Compose by collecting state and one-shot events from a
 * Hilt-provided view model, filling each screen section from that state, and showing a confirm
 * sheet while the state asks for it. The sheet's total adds the two entered amounts; confirming
 * calls withdraw and dismissing calls hideConfirm on the same view model. Events come back through
 * handleEvent as alert dialogs. sheetController and dialogManager must be assigned before
 * composition, because the section lambdas read them.
 */
package com.pk.feature.my_profile.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.GameLobbyViewModel
import unnamed.CollectEvents as ObserveEvents
import unnamed.WebNavigator
import unnamed.WithdrawAccountSection
import unnamed.WithdrawAmountSection
import unnamed.WithdrawBottomSheetCompactContent
import unnamed.WithdrawBottomSheetContent
import unnamed.WithdrawButton
import unnamed.WithdrawNoticeSection
import unnamed.WithdrawRuleSection
import unnamed.WithdrawRulesSection
import unnamed.WithdrawScreen
import unnamed.WithdrawServerErrorEvent
import unnamed.WithdrawState
import unnamed.showAlertDialog
import unnamed.orZero

class WithdrawFragment : Hilt_WithdrawFragment() {

    @Composable
    override fun composeContent() {
        // hiltViewModel binds to the current ViewModelStoreOwner, so every recomposition reuses
        // the same instance.
        val viewModel: GameLobbyViewModel = hiltViewModel()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        ObserveEvents(viewModel::events, onEvent = ::handleEvent)
        WithdrawScreen(
            uiState,
            { WithdrawAccountSection(uiState, viewModel, dialogManager) },
            { WithdrawAmountSection(uiState, viewModel) },
            { WithdrawRulesSection(uiState, sheetController) },
            { WithdrawNoticeSection(uiState, dialogManager) },
            { WithdrawButton(uiState, viewModel, sheetController) },
            null
        )
        // The sheet stays on screen while withdrawConfirmVisible is true, and hideConfirm is its
        // dismiss path.
        if (uiState.withdrawConfirmVisible) {
            // The Large tab gets the full sheet and every other tab the compact one. Both compute
            // the same total.
            if (uiState.selectedTab == WithdrawRuleSection.Large) {
                // Sum of both entered amounts, unparsable input counts as zero
                val amount = uiState.withdrawPurpleAmountState.text.toString().toIntOrNull().orZero()
                // For example, gold "300" and purple "abc" give 300 + 0 = 300.
                val total = uiState.withdrawGoldAmountState.text.toString().toIntOrNull().orZero() + amount
                WithdrawBottomSheetContent(
                    total,
                    { viewModel.withdraw() },
                    { viewModel.hideConfirm() },
                    null
                )
            } else {
                val amount = uiState.withdrawPurpleAmountState.text.toString().toIntOrNull().orZero()
                val total = uiState.withdrawGoldAmountState.text.toString().toIntOrNull().orZero() + amount
                WithdrawBottomSheetCompactContent(
                    total,
                    { viewModel.withdraw() },
                    { viewModel.hideConfirm() },
                    null
                )
            }
        }
    }

    // The withdraw's events (ActionHandler2's withdraw case): an unverified user is told so, a
    // refusal shows the server's message.
    private fun handleEvent(event: Any?) {
        AppLogger.debug("event $event")
        // Events that arrive while the fragment has no activity are dropped without a dialog.
        val context = activity ?: return
        when (event) {
            // Any other event type falls through the when and does nothing.
            WithdrawState.NotAuthenticated -> showAlertDialog(context, getString(R.string.error), getString(R.string.not_authenticated))
            is WithdrawServerErrorEvent -> showAlertDialog(context, "", event.message)
        }
    }

    lateinit var sheetController: AppNavigator
    lateinit var dialogManager: WebNavigator
}
