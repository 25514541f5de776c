package unnamed

/**
 * Whether a dispatch screen shows its bid-dispatch switch dialog: [DialogHidden], or
 * [SeatOccupiedState] for one order and the bid type to switch to.
 */
interface BidDispatchDialogState

object DialogHidden : BidDispatchDialogState
