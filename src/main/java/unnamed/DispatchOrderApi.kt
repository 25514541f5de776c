/*
 * Declares the Retrofit suspend endpoints for dispatch orders. A boss creates, reads and cancels
 * its current order, and a companion submits voice or text bids and can fetch an upload URL for
 * bidding content. Global ongoing, completed and single orders are read, and candidates are
 * fetched page by page. Request bodies go as JSON bodies, and identifiers go in query or path
 * parameters.
 */
package unnamed

import com.pk.data.network.request.BidDispatchTextOrderRequest
import com.pk.data.network.request.BidDispatchVoiceOrderRequest
import com.pk.data.network.response.DispatchOrderRequest
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.pk.data.network.request.CancelDispatchRequest as CancelDispatchOrderRequest
import com.pk.data.network.response.UploadMeta as UploadUrlInfo

interface DispatchOrderApi {
    @POST("/api/dispatch_order/v1/creation")
    suspend fun createDispatchOrder(@Body body: DispatchOrderRequest): ApiDataResponse<NetworkDispatchOrderData>

    @GET("/api/dispatch_order/v1/boss/current_order")
    suspend fun getCurrentBossOrder(): ApiDataResponse<NetworkDispatchOrderData>

    @POST("/api/dispatch_order/v1/cancellation")
    suspend fun cancelDispatchOrder(@Body body: CancelDispatchOrderRequest): ApiDataResponse<NetworkDispatchOrderData>

    /**
     * contentType is sent as the content_type query parameter, and unlike most endpoints here the
     * response is wrapped in Result.
     */
    @GET("/api/dispatch_order/v1/bidding/upload_url")
    suspend fun getBiddingUploadUrl(@Query("content_type") contentType: String): Result<ApiDataResponse<UploadUrlInfo>>

    /**
     * The voice and text bids return ApiResponse rather than ApiDataResponse, so no typed data
     * comes back.
     */
    @POST("/api/dispatch_order/v1/companion/bidding/voice")
    suspend fun submitCompanionVoiceBid(@Body body: BidDispatchVoiceOrderRequest): ApiResponse

    @POST("/api/dispatch_order/v1/companion/bidding/text")
    suspend fun submitCompanionTextBid(@Body body: BidDispatchTextOrderRequest): ApiResponse

    /**
     * id fills the {id} path segment, and the response is wrapped in Result like
     * getBiddingUploadUrl.
     */
    @GET("/api/dispatch_order/v1/global/orders/{id}")
    suspend fun getGlobalOrder(@Path("id") id: Long): Result<ApiDataResponse<NetworkDispatchPlayerListInfo>>

    @GET("/api/dispatch_order/v1/global/completed_orders")
    suspend fun getCompletedOrders(): ApiDataResponse<NetworkDispatchOrderListData>

    /**
     * Pages the candidates of one dispatch order through the page and page_size query parameters.
     */
    @GET("/api/dispatch_order/v1/candidates")
    suspend fun getCandidates(@Query("dispatch_id") dispatchId: Long, @Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<DispatchCandidateList>

    @GET("/api/dispatch_order/v1/global/ongoing_orders")
    suspend fun getOngoingOrders(): ApiDataResponse<NetworkDispatchOrderListData>
}
