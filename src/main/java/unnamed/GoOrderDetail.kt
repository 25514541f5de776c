/*
 * Order navigation value that carries one order's data.
 */
package unnamed

import com.pk.data.network.response.OrderData

data class GoOrderDetail(
    val orderData: OrderData
) : OrderNavigation
