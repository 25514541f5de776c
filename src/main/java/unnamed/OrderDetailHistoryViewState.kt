/*
 * Holds order detail screen state and derives prices from the order.
 */
package unnamed

import com.pk.data.network.response.OrderData

data class OrderDetailHistoryViewState(
    val loading: Boolean,
    val orderData: OrderData,
    val isReviewEditable: Boolean,
    val recommendationState: VoiceRoomRecommendationState?
) {
    val totalPrice: Int = (orderData.pricePerUnit * orderData.quantity).toInt()

    /**
     * Null discounts count as zero: total 50, coupon 10, no exclusive gives 40.
     */
    val payableAmount: Int = totalPrice.minus(orderData.couponDiscount ?: 0)
        .minus(orderData.exclusiveDiscount ?: 0)
}
