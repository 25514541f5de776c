package unnamed

import com.pk.data.network.request.LikedFeedCommentRequest
import com.pk.data.network.request.SendFeedCommentRequest
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The comments of a feed post, with the names BagGiftRepository calls them by.
 */
interface BagGiftApi {
    /**
     * A page of the post's comments (or of one comment's replies) before or after a cursor
     * comment: direction 1 pages to newer comments, -1 to older ones.
     */
    @GET("/api/post/v1/comment/list")
    suspend fun getGiftList(
        @Query("post_id") giftType: String,
        @Query("parent_comment_id") betweenUserId: String?,
        @Query("cursor_id") roomId: String?,
        @Query("direction") pageSize: Int?,
        @Query("page_size") pageIndex: Int?,
        @Query("is_hot") isHome: Int?,
    ): Result<ApiDataArrayResponse<NetworkFeedCommentData>>

    @POST("/api/post/v1/comment/like")
    suspend fun reportGiftReceipt(@Body request: LikedFeedCommentRequest): ApiResponse

    @POST("/api/post/v1/comment/unlike")
    suspend fun reportGiftEvent(@Body request: LikedFeedCommentRequest): ApiResponse

    @DELETE("/api/post/v1/comment")
    suspend fun refreshGiftList(@Query("comment_id") commentId: String): ApiResponse

    @GET("/api/post/v1/comment/hot_list")
    suspend fun getGiftListByKey(
        @Query("post_id") postId: String,
        @Query("cursor_id") cursorId: String?,
    ): Result<ApiDataArrayResponse<NetworkFeedCommentData>>

    @POST("/api/post/v1/comment")
    suspend fun getGiftItem(@Body request: SendFeedCommentRequest): Result<ApiDataResponse<NetworkFeedCommentData>>
}
