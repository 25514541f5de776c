/*
 * Runs the guardian bottom sheet for one player. The player id argument feeds the assisted
 * view-model factory, and the composed content forwards user events to PurchaseState. One-off
 * events from the view model come back to handleEvent as dialogs, toasts, dismissal or the charge
 * screen. Two local states steer the UI: showSplit picks between the RemoteImage and TextRow
 * content, and guardianStatus, set from the view model's onEvent result, decides which rule tip
 * floats over the sheet. playerId must be set before the view model is first read, and the
 * companion's show does that before showing the sheet.
 */
package com.pk.feature.player_profile.guardian

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import android.app.AlertDialog
import android.widget.Toast
import unnamed.AppLogger
import unnamed.ChargeNavigator
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.GuardianClose
import unnamed.GuardianConfirm
import unnamed.GuardianDonateAlready
import unnamed.GuardianDonateSuccess
import unnamed.GuardianError
import unnamed.GuardianEvent
import unnamed.GuardianInsufficientBalance
import unnamed.GuardianRecharge
import unnamed.GuardianStatus
import unnamed.GuardianToast
import unnamed.PurchaseState
import unnamed.RemoteImage
import unnamed.RuleTipBackgroundColor
import unnamed.RuleTipFontWeight
import unnamed.RuleTipTextColor
import unnamed.TextRow
import unnamed.noRippleClickable
import unnamed.screenWidth

@AndroidEntryPoint
class GuardianBottomSheetDialogFragment : Hilt_GuardianBottomSheetDialogFragment() {
    /**
     * Dragging is turned off for this sheet, so it closes through the dismiss calls in handleEvent
     * rather than a swipe.
     */
    override val isDraggable: Boolean = false

    /** The one field the Hilt base sets: the charge navigator (binding 340), which Recharge opens. */
    @Inject
    lateinit var chargeNavigator: ChargeNavigator

    /**
     * The extras producer below reads this lazily, so it has to be assigned before viewModel is
     * first accessed.
     */
    var playerId: String by ArgumentDelegate()

    // The view model is created through its assisted factory with the player id argument.
    private val viewModel: PurchaseState by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PurchaseState.Factory> { factory ->
                factory.create(playerId)
            }
        },
    )

    @Composable
    override fun composeContent() {
        // One-off view-model events go to handleEvent, apart from the rendered state below.
        CollectEvents(flowSource = viewModel::uiEvent, onEvent = ::handleEvent)
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Holds which rule tip is open. Each forwarded event replaces it with the status that
        // viewModel.onEvent returns, so an event that yields NONE closes the tip.
        var guardianStatus by remember { mutableStateOf(GuardianStatus.NONE) }
        // Written only from TextRow's events, by viewModel.shouldShowSplit with the state current
        // at that moment; RemoteImage's events leave it unchanged.
        var showSplit by remember { mutableStateOf(false) }

        if (showSplit) {
            RemoteImage(
                uiState = uiState,
                onEvent = { event -> guardianStatus = viewModel.onEvent(event) },
            )
        } else {
            TextRow(
                uiState = uiState,
                onEvent = { event ->
                    guardianStatus = viewModel.onEvent(event)
                    showSplit = viewModel.shouldShowSplit(event, uiState)
                },
            )
        }

        if (guardianStatus != GuardianStatus.NONE) {
            // Sets the tip offset by status: GUARDIAN gives 52 + 10 = 62 dp of top padding and
            // DONATE gives 28 + 10 = 38 dp. The NONE branch only completes the when, since the
            // check above excludes it.
            val topPadding =
                when (guardianStatus) {
                    GuardianStatus.GUARDIAN -> 52
                    GuardianStatus.DONATE -> 28
                    GuardianStatus.NONE -> 0
                }
            // The full-width box catches taps without a ripple and sets the status back to NONE,
            // which removes the tip.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = (topPadding + 10).dp, end = 8.dp)
                    .noRippleClickable(onClick = { guardianStatus = GuardianStatus.NONE }),
            ) {
                // Picks the rule text by the same status as the padding, so the GUARDIAN and
                // DONATE tips each show their own rule string.
                val ruleText =
                    when (guardianStatus) {
                        GuardianStatus.GUARDIAN -> stringResource(R.string.guardian_rule)
                        GuardianStatus.DONATE -> stringResource(R.string.guardian_donate_rule)
                        GuardianStatus.NONE -> ""
                    }
                // Sized to six tenths of screenWidth(), scrolls vertically for long rules, and
                // sits in the top-end corner of the box.
                Text(
                    text = ruleText,
                    style = TextStyle(
                        color = RuleTipTextColor,
                        fontSize = 12.sp,
                        fontWeight = RuleTipFontWeight,
                    ),
                    modifier =
                    Modifier
                        .width(screenWidth() * 0.6f)
                        .background(RuleTipBackgroundColor, RoundedCornerShape(12.dp))
                        .padding(12.dp)
                        .verticalScroll(rememberScrollState())
                        .align(Alignment.TopEnd),
                )
            }
        }
    }

    /**
     * The view model's events (EventHandler2 case 15; Close and Recharge are DispatchingLambda case
     * 5's): Donate asks for confirmation first; a donation made tells the user and closes the sheet,
     * as does being the guardian already; a short balance offers charging; a refusal is told.
     */
    private fun handleEvent(event: GuardianEvent) {
        AppLogger.info("handleEvent $event")
        // Events that arrive while the fragment has no activity are dropped, because most branches
        // need it for a dialog, toast or navigation; even GuardianClose is ignored then.
        val activity = activity ?: return
        when (event) {
            // The donation is confirmed with the view model only after the user accepts;
            // cancelling does nothing.
            GuardianConfirm -> AlertDialog.Builder(activity)
                .setTitle(R.string.become_guardian)
                .setMessage(R.string.confirm_to_become_guardian)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.confirmDonateForGuardian() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            is GuardianDonateSuccess, GuardianDonateAlready -> {
                // A successful donation and an existing guardianship end the same way: the success
                // toast, then the sheet closes.
                Toast.makeText(activity, R.string.you_have_become_guardian, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            // Offers charging through a dialog, whereas GuardianRecharge opens the same charge
            // screen without asking.
            GuardianInsufficientBalance -> AlertDialog.Builder(activity)
                .setTitle(R.string.balance_not_enough_title)
                .setMessage(R.string.diamond_not_enough_hint)
                .setPositiveButton(R.string.go_charge) { _, _ -> chargeNavigator.openCharge(activity) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            is GuardianToast -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            is GuardianError -> AlertDialog.Builder(activity)
                .setTitle(R.string.notice)
                .setMessage(event.message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            GuardianClose -> dismiss()
            GuardianRecharge -> chargeNavigator.openCharge(activity)
        }
    }

    companion object {
        /** Shows the guardian sheet of [playerId] (PlayerProfileAction case 4's call). */
        fun show(fragmentManager: FragmentManager, playerId: String) {
            // The id is set on the new instance before show, so it is in place when the view model
            // is created from it.
            val sheet = GuardianBottomSheetDialogFragment()
            sheet.playerId = playerId
            sheet.show(fragmentManager, "GuardianBottomSheetDialogFragment")
        }
    }
}
