/*
 * ReviewUiResult variant that carries an OrderData, compared by value.
 */
package unnamed

import com.pk.data.network.response.OrderData

data class ReviewSuccess(val orderData: OrderData) : ReviewUiResult
