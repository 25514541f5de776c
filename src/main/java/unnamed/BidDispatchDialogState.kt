package unnamed

/** Whether the quick-order screen shows its bid-dispatch switch dialog. */
sealed interface BidDispatchDialogState

object DialogHidden : BidDispatchDialogState

/**
 * The dialog for order [value]: switch the bid to [message] (text or voice; confirming clears the
 * other kind's bid, as the dialog's tip says).
 */
data class DispatchDialog(val value: Long, val message: BidDispatchType, val flag: Boolean) : BidDispatchDialogState
