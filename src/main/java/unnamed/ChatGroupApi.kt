package unnamed

import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.response.GroupMemberData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for chat groups. Lists page by limit and skip offset, except members and
 * messages, which page by a cursor id.
 */
interface ChatGroupApi {
    /**
     * asc defaults to 0, so lists are descending by the chosen order unless asked otherwise.
     */
    @GET("/api/group/v1/list")
    suspend fun getGroupList(
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("order") order: GroupListOrder = GroupListOrder.CreatedAt,
        @Query("asc") asc: Int? = 0,
    ): ApiResponse<List<ChatGroupData>>

    @GET("/api/group/v1/detail")
    suspend fun getGroupDetail(@Query("group_id") groupId: String): ApiResponse<ChatGroupData>

    @GET("/api/group/v1/apply/list")
    suspend fun getApplyList(@Query("group_id") groupId: String): FeedResponse<GroupApplyData>

    @GET("/api/group/v1/user/list")
    suspend fun getUserGroups(
        @Query("user_id") userId: String,
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("order") order: GroupListOrder = GroupListOrder.CreatedAt,
        @Query("asc") asc: Int? = 0,
    ): ApiResponse<List<ChatGroupData>>

    @GET("/api/group/v1/owner/list")
    suspend fun getOwnedGroups(
        @Query("user_id") userId: String,
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("order") order: GroupListOrder = GroupListOrder.CreatedAt,
        @Query("asc") asc: Int? = 0,
    ): ApiResponse<List<ChatGroupData>>

    @POST("/api/group/v2/create")
    suspend fun createGroup(@Body request: CreateGroupRequest): ApiResponse<ChatGroupData>

    @POST("/api/group/v1/update")
    suspend fun updateGroup(@Body request: UpdateGroupRequest): ApiResponse<ChatGroupData>

    @POST("/api/group/v1/cover/upload_url")
    suspend fun getCoverUploadUrl(): ApiResponse<UploadUrlData>

    @POST("/api/group/v1/wallPaper/upload_url")
    suspend fun getWallPaperUploadUrl(): ApiResponse<UploadUrlData>

    @POST("/api/group/v1/delete")
    suspend fun deleteGroup(@Body request: GroupActionRequest): ApiResult

    @POST("/api/group/v1/user/approve")
    suspend fun approveUser(@Body request: GroupApplyReviewRequest): ApiResult

    @POST("/api/group/v1/user/reject")
    suspend fun rejectUser(@Body request: GroupApplyReviewRequest): ApiResult

    /**
     * The member list cursor is sent as user_id: pass the last member's user id to fetch the next
     * page.
     */
    @GET("/api/group/v1/member/list")
    suspend fun getMemberList(
        @Query("group_id") groupId: String,
        @Query("limit") pageSize: Int,
        @Query("user_id") cursor: String,
    ): FeedResponse<GroupMemberData>

    @GET("/api/group/v1/user/forbid/list")
    suspend fun getForbiddenUsers(@Query("group_id") groupId: String): FeedResponse<LinkItem>

    @POST("/api/group/v1/user/remove")
    suspend fun removeUser(@Body request: GroupMemberActionRequest): ApiResult

    @POST("/api/group/v1/user/forbid")
    suspend fun forbidUser(@Body request: GroupMemberActionRequest): ApiResult

    @POST("/api/group/v1/user/unforbid")
    suspend fun unforbidUser(@Body request: GroupMemberActionRequest): ApiResult

    @GET("/api/group/v1/user/permission")
    suspend fun getUserPermission(): ApiResponse<NetworkChatGroupPermissionData>

    /**
     * Only this and the lobby list are wrapped in Result, so their callers handle failure through
     * Result rather than a thrown exception.
     */
    @GET("/api/group/v1/world_chat")
    suspend fun getWorldChatGroups(): Result<ApiResponse<List<ChatGroupData>>>

    /**
     * Unlike other lists, the lobby pages by page number and page_size.
     */
    @GET("/api/group/v1/chat_lobby/list")
    suspend fun getChatLobbyList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Result<FeedResponse<ChatLobbyItem>>

    @POST("/api/group/v1/apply")
    suspend fun applyToGroup(@Body request: ApplyGroupRequest): ApiResult

    @POST("/api/group/v1/user/leave")
    suspend fun leaveGroup(@Body request: GroupActionRequest): ApiResult

    @GET("/api/group/v1/user/status")
    suspend fun getUserStatus(
        @Query("group_id") groupId: String,
        @Query("user_id") userId: String,
    ): ApiResponse<GroupUserStatus>

    @POST("/api/group/v1/user/notify")
    suspend fun enableNotify(@Body request: GroupActionRequest): ApiResult

    @POST("/api/group/v1/user/unnotify")
    suspend fun disableNotify(@Body request: GroupActionRequest): ApiResult

    @GET("/api/group/v1/topic/list")
    suspend fun getTopicList(): FeedResponse<String>

    /**
     * Messages are fetched around cursorMessageId; by default 100 per call, descending, with the
     * cursor message itself included, so callers paging onward must drop the duplicate.
     */
    @GET("/api/group/v1/message")
    suspend fun getMessages(
        @Query("group_id") groupId: String,
        @Query("limit") pageSize: Int? = 100,
        @Query("asc") order: Int? = 0,
        @Query("message_id") cursorMessageId: String,
        @Query("include_cursor") isCursorIncluded: Int? = 1,
    ): ApiResponse<List<ChatGroupEvent>>

    @POST("/api/group/v1/message/read")
    suspend fun markMessageRead(@Body request: UpdateGroupLastReadRequest): ApiResult
}
