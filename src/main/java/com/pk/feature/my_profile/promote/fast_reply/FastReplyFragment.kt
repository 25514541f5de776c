/*
 * Hosts the fast-reply deposit screen in a fragment. A DepositController from Hilt supplies UI
 * state, which DepositScreen renders, and its one-shot events go through handleUiEvent into
 * dialogs and toasts. The toggle event opens a confirmation dialog whose buttons call back into
 * the controller, so fast reply stays pending until the user answers. A balance shortfall leads to
 * the charge screen through the injected charge navigator, and the FAQ link opens through the web
 * navigator.
 */
package com.pk.feature.my_profile.promote.fast_reply

import android.app.AlertDialog
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ChargeNavigator
import unnamed.CollectEvents
import unnamed.DepositController
import unnamed.DepositScreen
import unnamed.DepositUiEvent
import unnamed.DepositUiState
import unnamed.FastReplyError
import unnamed.FragmentUtils
import unnamed.ReturnDepositSuccess
import unnamed.ShowDepositDialog
import unnamed.ToggleFastReply
import unnamed.TooFrequent
import unnamed.WebNavigator
import unnamed.showAlertDialog

class FastReplyFragment : Hilt_FastReplyFragment() {

    // The charge navigator is what the gacha view-model provider binding gives (340); the web
    // navigator is named webNavigator, as the base sets it and the FAQ link reads it.
    @Inject
    lateinit var gachaViewModelProvider: ChargeNavigator

    @Inject
    lateinit var webNavigator: WebNavigator

    @Composable
    override fun composeContent() {
        // hiltViewModel returns the same controller on every recomposition, so state and event
        // collection survive redraws.
        val vm = hiltViewModel<DepositController>()

        // UI state
        val uiState = vm.uiState.collectAsStateWithLifecycle()

        // collect event
        CollectEvents(vm::uiEvent) { event ->
            handleUiEvent(event, uiState.value, vm)
        }

        // The screen gets the state read during this composition. The FAQ lambda reads
        // uiState.value only when clicked, so it opens the faqUrl current at that moment.
        DepositScreen(
            uiState = uiState.value,
            onClickBack = { FragmentUtils.findHost(this)?.popBackStack() },
            onClickToggle = vm::toggleFastReplySwitch,
            onClickFastReplyReturnDeposit = vm::returnDeposit,
            onClickFAQ = { webNavigator.openWebPage(requireActivity(), uiState.value.faqUrl) }
        )

    }

    /** The screen's events. */
    private fun handleUiEvent(ui: DepositUiEvent, value: DepositUiState, controller: DepositController) {
        // Events are matched by type in this order, and any other type is only logged. value is
        // the state read when the event was collected, and it supplies the threshold for the
        // toggle dialog.
        AppLogger.debug("event: $ui")
        if (ui is TooFrequent) {
            val activity = activity
            // Branches that check activity for null drop the event without showing anything once
            // the fragment is detached.
            if (activity != null) {
                val title = getString(R.string.turn_on_too_frequent)
                val message = getString(R.string.fast_reply_cool_down_error)
                showAlertDialog(activity, title, message)
            }
        } else if (ui is ToggleFastReply) {
            val requiredAmount = value.onlineThreshold
            // With a null onlineThreshold, the toggle event shows nothing and calls neither
            // enableFastReply nor turnOffFastReplySwitch.
            if (requiredAmount != null) {
                val amount = requiredAmount.toInt()
                val activity = activity
                if (activity != null) {
                    val title = getString(R.string.turn_on_fast_reply)
                    val message = getString(R.string.fast_reply_cause_online_hint, amount)
                    // Only OK calls enableFastReply. Cancel, a back press or an outside tap all
                    // call turnOffFastReplySwitch, so the switch is reset whenever the user does
                    // not confirm.
                    AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> controller.enableFastReply() }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> controller.turnOffFastReplySwitch() }
                        .setOnCancelListener { controller.turnOffFastReplySwitch() }
                        .show()
                }
            }
        } else if (ui is ShowDepositDialog) {
            // requireActivity throws if the fragment is not attached, unlike the null checks in
            // the other branches.
            val hostActivity = requireActivity()
            val title = getString(R.string.balance_not_enough_title)
            val message = getString(R.string.diamond_not_enough_hint)
            // This text labels the positive button, which opens the charge flow with the activity
            // captured above. The dialog is not cancelable, so only its two buttons close it.
            val cancel = getString(R.string.go_charge)
            // Going to charge opens the charge screen (ClickLambda 1).
            AlertDialog.Builder(hostActivity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(cancel) { _, _ -> gachaViewModelProvider.openCharge(hostActivity) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else if (ui is ReturnDepositSuccess) {
            val activity = activity
            if (activity != null) {
                Toast.makeText(activity, R.string.return_deposit_success, Toast.LENGTH_SHORT).show()
            }
        } else if (ui is FastReplyError) {
            val activity = activity
            if (activity != null) {
                // The error dialog has an empty title and shows the message carried by the event.
                showAlertDialog(activity, "", ui.message)
            }
        }
    }
}
