package unnamed

import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Guild endpoints; page and page_size are nullable, and Retrofit leaves a null query parameter out
 * of the request.
 */
interface GuildApi {
    /**
     * 获取公会列表
     */
    @GET("/api/guild/v1/list")
    suspend fun getGuildList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Result<FeedResponse<NetworkGuildData>>

    /**
     * 获取公会成员排名
     */
    @GET("/api/guild/v1/member_rank")
    suspend fun getMemberRank(
        @Query("guild_id") guildId: String
    ): Result<FeedResponse<GuildMemberRankData>>

    /**
     * 获取公会详情
     */
    @GET("/api/guild/v1/info")
    suspend fun getGuildInfo(
        @Query("guild_id") guildId: String
    ): Result<ApiResponse<NetworkGuildData>>

    /**
     * 公会邀请
     */
    @g9b("/api/guild/v2/invite")
    suspend fun sendGuildInvite(
        @Body request: GuildInvitationRequest
    ): ApiResult

    /**
     * 回复公会邀请
     */
    @h9b("/api/guild/v1/invite/reply")
    suspend fun replyGuildInvite(
        @Body request: ReplyGuildInvitationRequest
    ): ApiResult


    /**
     * 申请加入公会
     */
    @g9b("/api/guild/v2/application")
    suspend fun applyGuild(@Body request: GuildApplicationRequest): Result<ApiResponse<NetworkGuildData>>

    /**
     * 获取公会成员搜索
     */
    @GET("/api/guild/v1/member")
    suspend fun searchGuildMembers(
        @Query("guild_id") guildId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Result<FeedResponse<NetworkGuildMemberData>>

    /**
     * 公会移除成员
     */
    @h9b("/api/guild/v1/remove_member")
    suspend fun removeGuildMember(@Body request: RemoveGuildMemberRequest): ApiResult

    /**
     * 获取申请公会列表
     */
    @GET("/api/guild/v2/application")
    suspend fun getGuildApplicationList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Result<FeedResponse<NetworkGuildMemberData>>

    /**
     * 回复公会申请
     */
    @h9b("/api/guild/v2/application/agreement")
    suspend fun updateApplicationAgreement(
        @Body request: ReplyGuildApplicationRequest
    ): ApiResult

    /**
     * 获取我的公会
     */
    @GET("/api/guild/v2/mine")
    suspend fun getMyGuilds(): Result<FeedResponse<NetworkGuildData>>

    /**
     * 取消申请加入公会
     */
    @h9b("/api/guild/v2/application/cancel")
    suspend fun cancelGuildApplication(): ApiResult
}
