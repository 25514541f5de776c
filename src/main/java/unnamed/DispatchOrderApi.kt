package unnamed

import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for dispatch orders; some wrap responses in Result, others return them
 * directly.
 */
interface DispatchOrderApi {
    @POST("/api/dispatch_order/v1/creation")
    suspend fun createDispatchOrder(@Body body: DispatchOrderRequest): ApiResponse<NetworkDispatchOrderData>

    @GET("/api/dispatch_order/v1/boss/current_order")
    suspend fun getCurrentBossOrder(): ApiResponse<NetworkDispatchOrderData>

    @POST("/api/dispatch_order/v1/cancellation")
    suspend fun cancelDispatchOrder(@Body body: CancelDispatchOrderRequest): ApiResponse<NetworkDispatchOrderData>

    /**
     * Returns an upload URL for bid media of the given content type, wrapped in Result.
     */
    @GET("/api/dispatch_order/v1/bidding/upload_url")
    suspend fun getBiddingUploadUrl(@Query("content_type") contentType: String): Result<ApiResponse<UploadUrlInfo>>

    @POST("/api/dispatch_order/v1/companion/bidding/voice")
    suspend fun submitCompanionVoiceBid(@Body body: BidDispatchVoiceOrderRequest): ApiResult

    @POST("/api/dispatch_order/v1/companion/bidding/text")
    suspend fun submitCompanionTextBid(@Body body: BidDispatchTextOrderRequest): ApiResult

    @GET("/api/dispatch_order/v1/global/orders/{id}")
    suspend fun getGlobalOrder(@Path("id") id: Long): Result<ApiResponse<NetworkDispatchPlayerListInfo>>

    @GET("/api/dispatch_order/v1/global/completed_orders")
    suspend fun getCompletedOrders(): ApiResponse<NetworkDispatchOrderListData>

    /**
     * Candidates are paged by page number and page size.
     */
    @GET("/api/dispatch_order/v1/candidates")
    suspend fun getCandidates(@Query("dispatch_id") dispatchId: Long, @Query("page") page: Int, @Query("page_size") pageSize: Int): ApiResponse<DispatchCandidateList>

    @GET("/api/dispatch_order/v1/global/ongoing_orders")
    suspend fun getOngoingOrders(): ApiResponse<NetworkDispatchOrderListData>
}
