/*
 * Retrofit endpoints that read the instant order status, switch it using a request body, and
 * return the deposit. Only the info call returns typed data.
 */
package unnamed

import com.pk.data.network.request.SwitchRequest
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InstantOrderApi {
    @GET("/api/instant_order/v1/info")
    suspend fun getInstantOrderInfo(): ApiDataResponse<NetworkFastReplyStatus>

    @POST("/api/instant_order/v1/switch")
    suspend fun switchInstantOrder(@Body request: SwitchRequest): ApiResponse

    @POST("/api/instant_order/v1/return_deposit")
    suspend fun returnDeposit(): ApiResponse
}
