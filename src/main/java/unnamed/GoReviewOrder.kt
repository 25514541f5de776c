/*
 * Bundles an order, its label list and a fromOngoing flag into one order-center event.
 */
package unnamed

import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData

data class GoReviewOrder(
    val orderData: OrderData,
    val labelListData: LabelListData,
    val fromOngoing: Boolean
) : OrderCenterEvent
