package unnamed

import retrofit2.http.Body

interface SessionApi {
    /**
     * Get instant chat list
     */
    @ay6("DOMAIN:MSG")
    @g9b("/api/session/list")
    suspend fun fetchSessionList(
        @Body body: SessionListRequest,
    ): FeedResponse<NullableItem>

    /**
     * Only this call returns Result, so its failures come back as values rather than exceptions.
     */
    @at5("/api/session/v1/official_list")
    @ay6("DOMAIN:MSG")
    suspend fun fetchOfficialList(): Result<FeedResponse<OfficialSessionList>>

    @ay6("DOMAIN:MSG")
    @g9b("/api/session/message/list")
    suspend fun fetchMessageList(@Body request: SessionMessageListRequest): FeedResponse<ChatSignal2>
}
