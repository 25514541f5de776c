package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.pk.data.network.request.GetUploadMetaRequest
import com.pk.data.network.request.LikedFeedRequest
import com.pk.data.network.request.PinnedFeedRequest as PinPostRequest
import com.pk.data.network.response.UploadMeta as UploadUrlData
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.response.base.ApiResponse as ApiResult

/**
 *  动态模块
 */
interface PostApi {

    /**
     * 发布动态
     */
    @PUT("/api/post/v2/publish")
    suspend fun publishPost(@Body request: FeedPublishRequest): Result<ApiResponse<NetworkFeedData>>


    /**
     * 获取动态投稿
     */
    @PUT("/api/post/v1/upload_url")
    suspend fun requestUploadUrl(@Body request: GetUploadMetaRequest): ApiResponse<UploadUrlData>

    /**
     * 推荐动态
     */
    @GET("/api/post/v1/recommend")
    suspend fun getRecommendPosts(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
            @Query("version") dataSetId: Long?,
    ): Result<ApiResponse<NetworkRecommendedFeedDataBundle>>

    /**
     * 关注动态
     */
    @GET("/api/post/v1/following")
    suspend fun getFollowingPosts(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int
    ): Result<ApiResponse<NetworkFeedDataList>>

    /**
     * 最新动态
     */
    @GET("/api/post/v1/latest")
    suspend fun getLatestPosts(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
    ): Result<ApiResponse<NetworkFeedDataList>>

    /**
     * 用户最新动态
     */
    @GET("/api/post/v1/author")
    suspend fun getAuthorPosts(
            @Query("author_id") authorId: String,
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int
    ): Result<ApiResponse<NetworkFeedDataList>>

    /**
     * id动态
     */
    @GET("/api/post/v1/info")
    suspend fun getPostInfo(
        @Query("post_id") feedId: String
    ): Result<ApiResponse<NetworkFeedData>>

    /**
     * 获取收费动态
     */
    @PUT("/api/post/v1/unlock")
    suspend fun unlockPost(@Body request: UnlockPostRequest): Result<ApiResponse<NetworkFeedUnlockedData>>

    /**
     * 获取动态点赞列表
     */
    @GET("/api/post/v1/like_list")
    suspend fun getLikeList(
        @Query("post_id") feedId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<ApiResponse<NetworkLikedUserDataList>>

    /**
     * 动态点赞
     */
    @POST("/api/post/v1/like")
    suspend fun likePost(@Body request: LikedFeedRequest): ApiResult

    /**
     * 动态点赞取消
     */
    @DELETE("/api/post/v1/like")
    suspend fun unlikePost(@Query("post_id") feedId: String)
    /**
     * 动态置顶
     */
    @POST("/api/post/v1/pin")
    suspend fun pinPost(@Body request: PinPostRequest): ApiResult
    /**
     * 取消动态置顶
     */
    @DELETE("/api/post/v1/pin")
    suspend fun unpinPost(@Query("post_id") feedId: String)
    /**
     * 删除动态
     */
    @DELETE("/api/post/v1/post")
    suspend fun deletePost(@Query("post_id") feedId: String): ApiResult
}
