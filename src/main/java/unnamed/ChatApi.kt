/*
 * Declares the suspend Retrofit endpoints for chat automatic messages, welcome messages, canned
 * replies, new-user recommendations, message upload URLs and vote thank-you messages. Every method
 * maps one HTTP call to a typed body or query and returns a response wrapper. The aliased imports
 * only rename request and response types locally. For example, UserIdRequest is used as
 * SendHelloRequest.
 */
package unnamed

import com.pk.data.network.request.SwitchRequest
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.pk.data.network.request.ChatWelcomeMessageRequest as UpdateWelcomeMessageRequest
import com.pk.data.network.request.CreateAutomaticMsgRequest as CreateGreetingMsgRequest
import com.pk.data.network.request.SendThankMessageRequest as VoteThankMessageRequest
import com.pk.data.network.request.UserIdRequest as SendHelloRequest
import com.pk.data.network.response.GreetingsSettingsData as AutomaticMessageList
import com.pk.data.network.response.UploadMeta as UploadUrl
import com.pk.data.network.response.WelcomeMessageData as WelcomeMessage

interface ChatApi {
    /**
     * The automatic_msg resource is reached by five methods here: switch, update, delete, fetch
     * and create. Switch uses its own sub-path.
     */
    @PUT("/api/chat/v1/automatic_msg/switch")
    suspend fun switchAutomaticMessage(@Body request: SwitchRequest): ApiResponse

    @PUT("/api/chat/v1/automatic_msg")
    suspend fun updateAutomaticMessage(@Body request: UpdateGreetingMsgRequest): ApiResponse

    /**
     * The id goes in the message_id query string, not in a body.
     */
    @DELETE("/api/chat/v1/automatic_msg")
    suspend fun deleteAutomaticMessage(@Query("message_id") messageId: Int): ApiResponse

    @GET("/api/chat/v1/automatic_msg")
    suspend fun fetchAutomaticMessage(): ApiDataResponse<AutomaticMessageList>

    @GET("/api/chat/v1/welcome_msg")
    suspend fun fetchWelcomeMessage(): ApiDataResponse<WelcomeMessage>

    @POST("/api/chat/v1/automatic_msg")
    suspend fun postAutomaticMessage(@Body request: CreateGreetingMsgRequest): ApiResponse

    /**
     * This is the only endpoint whose result is wrapped in Result, so callers unwrap it
     * differently from the rest.
     */
    @GET("/api/recommend/v1/new_user")
    suspend fun fetchNewUserRecommendations(): Result<ApiDataResponse<NewUserRecommendations>>

    @PUT("/api/chat/v1/welcome_msg")
    suspend fun updateWelcomeMessage(@Body request: UpdateWelcomeMessageRequest): ApiResponse

    /**
     * This endpoint is on the v1.1 path, while its neighbours use v1.
     */
    @GET("/api/chat/v1.1/canned_msg")
    suspend fun fetchCannedMessages(): ApiDataArrayResponse<List<String>>

    @POST("/api/recommend/v1/new_user/hi_all")
    suspend fun postHiAllRecommendation(@Body request: SendHiAllMessagesRequest): ApiResponse

    /**
     * The content_type query tells the server what kind of upload the URL is for.
     */
    @GET("/api/chat/v1/message/upload_url")
    suspend fun requestMessageUploadUrl(@Query("content_type") contentType: String): ApiDataResponse<UploadUrl>

    @POST("/api/recommend/v1/new_user/hello")
    suspend fun postHelloRecommendation(@Body request: SendHelloRequest): ApiResponse

    @POST("/api/event/v1/vote/thank_message")
    suspend fun postVoteThankMessage(@Body request: VoteThankMessageRequest): ApiResponse
}
