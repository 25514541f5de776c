/*
 * Shows a bottom sheet for buying a guardian seat in a room. show stores the room id and starting
 * seat type as arguments, and the assisted view model factory receives them when the view model is
 * first created. composeContent shows either a seat selection view or the purchase view, and can
 * lay a details dialog for the chosen seat over them. Confirming that dialog asks the view model
 * to purchase, and the view model's PurchaseSuccess event then dismisses the sheet.
 */
package com.pk.feature.guardian_seat

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.CollectEvents as EventHandler
import unnamed.GuardianSeatDetailContent
import unnamed.GuardianSeatPurchaseViewModel
import unnamed.GuardianSeatType
import unnamed.SeatSelectionContent
import unnamed.UnbuyGuardianSeatContent
import unnamed.VpConstant

@AndroidEntryPoint
class GuardianSeatPurchaseBottomSheetDialogFragment : Hilt_GuardianSeatPurchaseBottomSheetDialogFragment() {

    var roomId: String by ArgumentDelegate()
    var selectedSeatType: GuardianSeatType by ArgumentDelegate()
    /**
     * Created through the Hilt creation callback so the factory gets roomId and selectedSeatType,
     * which means both arguments must be set before the view model is first read, as show does
     * before showing the sheet.
     */
    private val viewModel: GuardianSeatPurchaseViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<GuardianSeatPurchaseViewModel.Factory> { factory ->
                factory.create(roomId, selectedSeatType)
            }
        }
    )
    @Inject lateinit var chargeNavigator: ChargeNavigator
    private val sheetBackgroundColor: Long = VpConstant.VOICE_BAR_BG

    @Composable
    override fun composeContent() {
        // One-off events are collected apart from the state flow. Only PurchaseSuccess has an
        // effect, in handleEvent, and any other event is ignored.
        EventHandler(viewModel::uiEvent, onEvent = ::handleEvent)
        val screenState by viewModel.state.collectAsStateWithLifecycle()
        // Held with remember, so which view is open is lost if the composition is recreated, for
        // example after a configuration change.
        var showSelectDialog by remember { mutableStateOf(false) }
        // While the selection view is open, back only closes it and returns to the purchase view.
        // Otherwise this handler is disabled and back is left to the sheet.
        BackHandler(enabled = showSelectDialog) { showSelectDialog = false }
        var showDetailsDialog by remember { mutableStateOf(false) }

        if (showSelectDialog) {
            SeatSelectionContent(onDismissRequest = { showSelectDialog = false })
        } else {
            UnbuyGuardianSeatContent(
                state = screenState,
                onAction = { action ->
                    when (action) {
                        GuardianSeatPurchaseAction.ShowSeatSelection -> showSelectDialog = true
                        is GuardianSeatPurchaseAction.SelectSeat -> {
                            // The seat is recorded in the view model first, so the details dialog
                            // opened next reads its banner, price and duration from the updated
                            // state.
                            viewModel.onSeatSelected(action.seatType)
                            showDetailsDialog = true
                        }
                    }
                }
            )
        }

        if (showDetailsDialog) {
            // Drawn after the selection or purchase content, so it appears on top of either. The
            // title follows the state's selected seat, not the seat the sheet was opened with.
            GuardianSeatDetailContent(
                bannerUrl = screenState.bannerUrl,
                title = when (screenState.selectedSeatType) {
                    GuardianSeatType.Bronze -> stringResource(R.string.guardian_seat_name_bronze)
                    GuardianSeatType.Silver -> stringResource(R.string.guardian_seat_name_silver)
                    GuardianSeatType.Gold -> stringResource(R.string.guardian_seat_name_gold)
                },
                price = screenState.price,
                durationDays = screenState.durationDays,
                onConfirm = {
                    showDetailsDialog = false
                    viewModel.onPurchaseClicked()
                },
                onDismiss = { showDetailsDialog = false }
            )
        }
    }

    private fun handleEvent(event: GuardianSeatPurchaseUiEvent) {
        // dismissAllowingStateLoss lets the sheet close even when the event arrives after the
        // fragment's state has been saved.
        when (event) {
            is GuardianSeatPurchaseUiEvent.PurchaseSuccess -> dismissAllowingStateLoss()
            else -> Unit
        }
    }

    override fun getBackgroundColor(): Long = sheetBackgroundColor

    companion object {
        /** Shows the purchase sheet of [roomId]'s guardian seats, at [seatType]. */
        fun show(fragmentManager: FragmentManager, roomId: String, seatType: GuardianSeatType) {
            val sheet = GuardianSeatPurchaseBottomSheetDialogFragment()
            sheet.roomId = roomId
            sheet.selectedSeatType = seatType
            sheet.show(fragmentManager, "GuardianSeatPurchaseBottomSheetDialogFragment")
        }
    }
}
