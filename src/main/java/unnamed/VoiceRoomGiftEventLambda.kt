/*
 * Turns gift panel events into UI reactions on a VoiceRoomGiftPanelFragment. invoke picks the
 * handler by kind: 0 treats the event as a GiftPanelEvent and any other value treats it as a
 * GiftLimitEvent. An event of the wrong type throws ClassCastException. Each branch that shows a
 * dialog or message first needs fragment.G() to be non-null, and drops the event with no output
 * when it is null. ClosePanel calls fragment.v0() directly.
 */
package unnamed

import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.playone.R

internal class VoiceRoomGiftEventLambda(
    private val kind: Int,
    private val fragment: VoiceRoomGiftPanelFragment,
) {
    suspend operator fun invoke(event: Any) {
        when (kind) {
            0 -> onGiftEvent(event as GiftPanelEvent)

            else -> onRandomGiftEvent(event as GiftLimitEvent)
        }
    }

    /**
     * Every event is logged before matching. BalanceNotEnough, BagItemNotEnough and ClosePanel are
     * matched by equality rather than by type.
     */
    private fun onGiftEvent(event: GiftPanelEvent) {
        AppLogger.debug("onEvent: $event")
        when (event) {
            is FreeSpaceNotEnough -> {
                // The dialog's checkbox starts unchecked and each toggle goes to
                // viewModel.updateIgnoreSpaceCheck. Confirming calls fragment.v0(), the same call
                // that ClosePanel makes.
                fragment.G()?.let { activity ->
                    ConfirmDialogs.showConfirmDialog(
                        activity = activity,
                        title = fragment.M(R.string.notice),
                        message = fragment.M(R.string.free_space_not_enough),
                        confirmText = fragment.M(R.string.just_send),
                        showCancel = true,
                        checkBoxMode = CheckBoxMode.UNCHECKED,
                        onCheckBoxToggle = fragment.viewModel::updateIgnoreSpaceCheck,
                        onConfirm = { fragment.v0() }
                    )
                }
            }

            BalanceNotEnough -> {
                fragment.G()?.let {
                    ConfirmDialogs.showNoticeDialog(it, R.string.balance_not_enough_title)
                }
            }

            BagItemNotEnough -> {
                fragment.G()?.let {
                    ConfirmDialogs.showNoticeDialog(it, R.string.bag_item_not_enough)
                }
            }

            is SendGiftFailed -> {
                // The failure dialog gets no confirm label and no cancel button.
                fragment.G()?.let { activity ->
                    ConfirmDialogs.showConfirmDialog(
                        activity = activity,
                        title = fragment.M(R.string.gift),
                        message = fragment.M(R.string.send_gift_fail),
                        confirmText = null,
                        showCancel = false
                    )
                }
            }

            ClosePanel -> {
                fragment.v0()
            }

            is ShowMessage -> {
                // The event's own message text is shown, with null passed as the third argument.
                fragment.G()?.let { activity ->
                    ConfirmDialogs.showNoticeMessageDialog(activity, event.message, null)
                }
            }

        }
    }

    private fun onRandomGiftEvent(event: GiftLimitEvent) {
        when (event) {
            is RandomGiftLimitExceeded -> {
                // Both limit messages format a string resource through fragment.N with a fixed
                // integer argument.
                fragment.G()?.let { activity ->
                    MessageDisplay.showMessage(
                        activity,
                        fragment.N(R.string.random_gift_exceeded_the_limit_quantity, 10)
                    )
                }
            }

            is BroadcastGiftLimitExceeded -> {
                fragment.G()?.let {
                    MessageDisplay.showMessage(
                        it,
                        fragment.N(R.string.broadcast_gift_exceeded_the_limit_quantity, 1)
                    )
                }
            }

        }

    }
}
