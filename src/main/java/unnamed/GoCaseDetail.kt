/*
 * A CaseDetail variant that carries the data of one order.
 */
package unnamed

import com.pk.data.network.response.OrderData

data class GoCaseDetail(val orderData: OrderData) : CaseDetail
