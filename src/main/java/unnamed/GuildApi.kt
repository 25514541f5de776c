/*
 * Declares Retrofit suspend endpoints under /api/guild for guild lists and details, member ranking
 * and search, invitations and their replies, join applications and their approval or cancellation,
 * and removal of members. Read calls pass ids, a keyword or nullable paging values as query
 * parameters. Write calls send one request object as the body, except cancelGuildApplication,
 * which sends nothing. Path versions differ from one endpoint to the next, mixing v1 and v2.
 */
package unnamed

import com.pk.data.network.request.ApplyToJoinGuildRequest
import com.pk.data.network.request.GuildInvitationRequest
import com.pk.data.network.request.RemoveGuildMemberRequest
import com.pk.data.network.request.ReplyGuildApplicationRequest
import com.pk.data.network.request.ReplyGuildInvitationRequest
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.network.response.GuildRankUserData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Return types fall into two groups: the list, rank, info, apply, member search, application list
 * and mine calls give a Result around a data or array response, while invite, invite reply, remove
 * member, agreement and cancel give a bare ApiResponse. Passing null for page or page_size makes
 * Retrofit leave that parameter out of the URL.
 */
interface GuildApi {
    /**
     * 获取公会列表
     */
    @GET("/api/guild/v1/list")
    suspend fun getGuildList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Result<ApiDataArrayResponse<GuildData>>

    /**
     * 获取公会成员排名
     */
    @GET("/api/guild/v1/member_rank")
    suspend fun getMemberRank(
        @Query("guild_id") guildId: String
    ): Result<ApiDataArrayResponse<GuildRankUserData>>

    /**
     * 获取公会详情
     */
    @GET("/api/guild/v1/info")
    suspend fun getGuildInfo(
        @Query("guild_id") guildId: String
    ): Result<ApiDataResponse<GuildData>>

    /**
     * 公会邀请
     */
    @POST("/api/guild/v2/invite")
    suspend fun sendGuildInvite(
        @Body request: GuildInvitationRequest
    ): ApiResponse

    /**
     * 回复公会邀请
     */
    @PUT("/api/guild/v1/invite/reply")
    suspend fun replyGuildInvite(
        @Body request: ReplyGuildInvitationRequest
    ): ApiResponse


    /**
     * 申请加入公会
     */
    @POST("/api/guild/v2/application")
    suspend fun applyGuild(@Body request: ApplyToJoinGuildRequest): Result<ApiDataResponse<GuildData>>

    /**
     * 获取公会成员搜索
     */
    @GET("/api/guild/v1/member")
    suspend fun searchGuildMembers(
        @Query("guild_id") guildId: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Result<ApiDataArrayResponse<GuildMemberData>>

    /**
     * 公会移除成员
     */
    @PUT("/api/guild/v1/remove_member")
    suspend fun removeGuildMember(@Body request: RemoveGuildMemberRequest): ApiResponse

    /**
     * 获取申请公会列表
     */
    @GET("/api/guild/v2/application")
    suspend fun getGuildApplicationList(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Result<ApiDataArrayResponse<GuildMemberData>>

    /**
     * 回复公会申请
     */
    @PUT("/api/guild/v2/application/agreement")
    suspend fun updateApplicationAgreement(
        @Body request: ReplyGuildApplicationRequest
    ): ApiResponse

    /**
     * 获取我的公会
     */
    @GET("/api/guild/v2/mine")
    suspend fun getMyGuilds(): Result<ApiDataArrayResponse<GuildData>>

    /**
     * 取消申请加入公会
     */
    @PUT("/api/guild/v2/application/cancel")
    suspend fun cancelGuildApplication(): ApiResponse
}
