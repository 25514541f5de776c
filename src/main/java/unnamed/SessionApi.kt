/*
 * Retrofit declarations for three message-session endpoints. Each carries the DOMAIN:MSG header,
 * and each body is wrapped in FeedResponse. Two aliases, OfficialSessionList and NullableItem,
 * both name the same SessionData type.
 */
package unnamed

import com.pk.data.network.request.SessionListRequest
import com.pk.data.network.request.SessionMessageListRequest
import com.pk.data.network.response.base.ApiDataArrayResponse as FeedResponse
import com.pk.data.network.socket.response.MessageData as ChatSignal2
import com.pk.data.network.socket.response.SessionData as OfficialSessionList
import com.pk.data.network.socket.response.SessionData as NullableItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface SessionApi {
    /**
     * Get instant chat list
     */
    @Headers("DOMAIN:MSG")
    @POST("/api/session/list")
    suspend fun fetchSessionList(
        @Body body: SessionListRequest,
    ): FeedResponse<NullableItem>

    /**
     * This is the only call whose response is wrapped in Result; the other two return FeedResponse
     * directly.
     */
    @GET("/api/session/v1/official_list")
    @Headers("DOMAIN:MSG")
    suspend fun fetchOfficialList(): Result<FeedResponse<OfficialSessionList>>

    @Headers("DOMAIN:MSG")
    @POST("/api/session/message/list")
    suspend fun fetchMessageList(@Body request: SessionMessageListRequest): FeedResponse<ChatSignal2>
}
