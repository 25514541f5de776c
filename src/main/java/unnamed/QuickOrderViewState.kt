/*
 * Holds one immutable snapshot of the quick-order screen state. The lock flag is derived once at
 * construction, and because copy reruns init, it stays in step with currentOrder.
 */
package unnamed

import com.pk.data.network.response.CouponDataLite

data class QuickOrderViewState(
    val refreshing: Boolean,
    val loading: Boolean,
    val highestDiscountCoupon: CouponDataLite?,
    val displayOrders: List<TimelineItem>,
    val currentOrder: TimelineItem,
    val showRefreshHint: Boolean,
    val skillPriceCutInfo: SkillPriceCutInfo?,
    val isConfirmOrderVisible: Boolean,
    val balance: Double,
    val recommendedNewPlayerList: List<RecommendPlayerInfo4SingleTagBean>,
    val bidDispatchDialogState: BidDispatchDialogState
) {
    val isCurrentOrderLocked: Boolean

    init {
        // Only ItemWrapper orders carry a lock flag; any other TimelineItem yields false.
        val item = currentOrder as? TimelineItem.ItemWrapper
        isCurrentOrderLocked = item != null && item.item.isLocked
    }
}
