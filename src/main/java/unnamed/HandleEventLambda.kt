/*
 * Turns lottery events and cabin rebuild results into feedback on an Activity: messages, dialogs
 * and caller-supplied callbacks. Messages and dialogs appear only when the activity is non-null,
 * but callbacks run either way, so a sheet is still dismissed or the screen exited without a live
 * activity. The two functions share no state and are independent of each other.
 */
package unnamed

import android.app.Activity
import com.pk.playone.R

suspend fun handleLotteryEvent(
    event: LotteryEvent,
    context: Activity?,
    onDismissSheet: () -> Unit,
    onNumberPickingSuccess: () -> Unit,
    onLotteryClosed: () -> Unit
) {
    AppLogger.debug("onEvent: $event")
    when (event) {
        // Idle is handled as a network error: the error title is shown and the sheet is closed.
        Idle -> {
            context?.showMessage(R.string.network_error_title)
            onDismissSheet()
        }

        is LotteryPicked -> {
            context?.showMessage(R.string.lottery_number_picking_success)
            onNumberPickingSuccess()
        }

        // Runs the closed callback before dismissing the sheet, and shows no message.
        LotteryClosed -> {
            onLotteryClosed()
            onDismissSheet()
        }

        is Failed -> {
            // A failure shows the event's own message and leaves the sheet open.
            context?.showErrorMessage(event.message)
        }
    }
}

suspend fun handleCabinRebuildResult(
    rebuildCabinResult: CabinRebuildResult,
    activity: Activity?,
    onExit: () -> Unit,
    onGoChargeClick: () -> Unit,
    onBindAccountClick: () -> Unit,
) {
    when (rebuildCabinResult) {
        is CabinRebuildNotice -> {
            activity?.showNoticeMessageDialog(rebuildCabinResult.message, null)
        }

        is CabinRebuildSuccess -> {
            activity?.showMessage(R.string.rebuild_cabin_success)
        }

        is CabinRebuildUnconfirmed -> {
            activity?.showErrorMessage(rebuildCabinResult.message)
        }

        is BalanceNotEnough -> {
            // The balance and binding branches both open a cancelable confirm dialog whose
            // positive button calls the matching callback.
            activity?.apply {
                showConfirmDialog(
                    title = getString(R.string.balance_not_enough_title),
                    message = getString(R.string.blue_diamond_not_enough),
                    positiveText = getString(R.string.go_charge),
                    cancelable = true,
                    onPositiveClick = onGoChargeClick,
                )
            }
        }

        is BindAccountRequired -> {
            activity?.apply {
                showConfirmDialog(
                    title = getString(R.string.bind_account),
                    message = getString(R.string.create_cabin_bind_account_hint),
                    positiveText = getString(R.string.go_to_bind),
                    cancelable = true,
                    onPositiveClick = onBindAccountClick,
                )
            }
        }

        is CabinRebuildDismissed -> {
            // Dismissal only calls onExit and shows nothing.
            onExit()
        }
    }
}
