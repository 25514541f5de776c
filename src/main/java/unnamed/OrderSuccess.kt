/*
 * Successful OrderResult case that wraps the returned order data.
 */
package unnamed

import com.pk.data.network.response.OrderData

internal data class OrderSuccess(
    val orderData: OrderData,
) : OrderResult
