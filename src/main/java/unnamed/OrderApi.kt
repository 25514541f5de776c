/*
 * Declares the play-order HTTP calls as Retrofit suspend functions, each returning its body
 * wrapped in ApiDataResponse. Reads are GETs keyed by query parameters, and state changes are
 * POSTs with a request body. Reject, accept, complete and cancel all send the same aliased
 * OrderRequest type, so only the path tells those actions apart. Order details and paged centers
 * come in boss and companion variants with identical parameters.
 */
package unnamed

import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.pk.data.network.request.OrderPlayerRequest as CreateOrderRequest
import com.pk.data.network.request.OrderRequest as CancelOrderRequest
import com.pk.data.network.request.ReviewOrderRequest
import com.pk.data.network.response.OrderReviews
import com.pk.data.network.response.SkillReview

interface OrderApi {
    /**
     * Each path begins with a slash, so Retrofit resolves it against the base URL's host and drops
     * any path the base URL carries.
     */
    @GET("/api/play_order/v1/current_order")
    suspend fun currentOrder(
        @Query("msg_user_id") userId: String,
    ): ApiDataResponse<OrderData>

    @POST("/api/play_order/v1/creation")
    suspend fun create(
        @Body request: CreateOrderRequest,
    ): ApiDataResponse<OrderData>

    @GET("/api/play_order/v1/order_details/companion")
    suspend fun companionOrderDetails(
        @Query("order_id") orderId: Long,
    ): ApiDataResponse<OrderData>

    @POST("/api/play_order/v1/rejection")
    suspend fun reject(
        @Body request: CancelOrderRequest,
    ): ApiDataResponse<OrderData>

    /**
     * Results are paged by page and page_size; the companion is identified by a String id, while
     * the skill id is an Int.
     */
    @GET("/api/play_order/v1/companion/skill/review/contents")
    suspend fun skillReviewContents(
        @Query("companion_user_id") id: String,
        @Query("user_skill_id") skillId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataResponse<OrderReviews>

    /**
     * Takes the same parameters and returns the same type as companionCenter; only the path
     * differs.
     */
    @GET("/api/play_order/v1/center/boss")
    suspend fun bossCenter(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataResponse<NetworkOrderList>

    @POST("/api/play_order/v1/review")
    suspend fun review(
        @Body request: ReviewOrderRequest,
    ): ApiDataResponse<OrderData>

    @POST("/api/play_order/v1/acception")
    suspend fun accept(
        @Body request: CancelOrderRequest,
    ): ApiDataResponse<OrderData>

    /**
     * Takes the same two ids as skillReviewContents but no paging, and returns one SkillReview
     * rather than a page of reviews.
     */
    @GET("/api/play_order/v1/companion/skill/review/summary")
    suspend fun skillReviewSummary(
        @Query("companion_user_id") id: String,
        @Query("user_skill_id") skillId: Int,
    ): ApiDataResponse<SkillReview>

    @POST("/api/play_order/v1/completion")
    suspend fun complete(
        @Body request: CancelOrderRequest,
    ): ApiDataResponse<OrderData>

    @GET("/api/play_order/v1/order_details/boss")
    suspend fun bossOrderDetails(
        @Query("order_id") orderId: Long,
    ): ApiDataResponse<OrderData>

    @POST("/api/play_order/v1/cancellation")
    suspend fun cancel(
        @Body request: CancelOrderRequest,
    ): ApiDataResponse<OrderData>

    /**
     * The labels a boss may give an order in its review (the left-out code calls fetchLabels on
     * the label source and no interface has it; the path is this build's choice).
     */
    @GET("/api/play_order/v1/review/labels")
    suspend fun fetchLabels(
        @Query("order_id") orderId: Long,
    ): ApiDataResponse<LabelListData>

    @GET("/api/play_order/v1/center/companion")
    suspend fun companionCenter(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataResponse<NetworkOrderList>
}
