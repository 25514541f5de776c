/*
 * Handles taps on the ongoing order detail screen. Variant 0 copies the current order id to the
 * clipboard and shows a copied toast. Any other variant records a chat open from the order detail
 * source. It then opens the chat room using the fragment's order id and the chat user from the
 * current state.
 */
package unnamed

import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment
import com.pk.playone.R

class OrderDetailClickHandler(
    private val fragment: OrderDetailOngoingFragment,
    private val orderState: StateHolder,
    private val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                fragment.clipboardHelper.copy((orderState.value as OrderDetailState).order.orderId.toString())
                MessageDisplay.showToast(fragment.requireContext(), R.string.copied_tip)
            }
            else -> {
                val source = ChatSource.ORDER_DETAIL
                fragment.analyticsChannel.trackFirstChatOpen(source)
                fragment.chatNavigator.openChatRoomWithDefaults(
                    context = fragment.context,
                    orderId = fragment.orderId,
                    chatUserId = (orderState.value as OrderDetailState).order.chatUserId,
                    chatSource = source
                )
            }
        }
    }
}
