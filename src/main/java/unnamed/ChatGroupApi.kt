/*
 * Retrofit interface for the chat-group HTTP endpoints: group lists, details, creation and update,
 * membership and moderation, red envelopes, notification settings and messages. Each method is a
 * suspend call. GET methods send their arguments as query parameters, and POST methods send a
 * request object as the body. Most methods return an ApiResponse, ApiDataResponse or
 * ApiDataArrayResponse directly; getWorldChatGroups and getChatLobbyList instead wrap theirs in
 * Result. Lists page in three ways: by limit/skip offsets, by a user_id or message_id cursor, or
 * by page/page_size.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.response.GroupMemberData
import com.pk.data.network.request.ApplyGroupRequest
import com.pk.data.network.request.CreateGroupRequest
import com.pk.data.network.request.GroupActionRequest
import com.pk.data.network.request.GroupApproveRequest
import com.pk.data.network.request.CreateEnvelopeRequest
import com.pk.data.network.request.OpenEnvelopeRequest
import com.pk.data.network.response.RedEnvelopeData
import com.pk.data.network.request.GroupMemberActionRequest
import com.pk.data.network.request.UpdateGroupLastReadRequest
import com.pk.data.network.request.UpdateGroupRequest
import com.pk.data.network.response.Applicant
import com.pk.data.network.response.GroupMessageData
import com.pk.data.network.response.GroupStatusData
import com.pk.data.network.response.UploadMeta
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatGroupApi {
    /**
     * Offset paging: skip counts the items already loaded, so with pageSize 20 the third page is
     * skip 40. Order and asc are sent with their defaults unless overridden, and a null asc drops
     * that parameter from the query.
     */
    @GET("/api/group/v1/list")
    suspend fun getGroupList(
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("order") order: GroupListOrder = GroupListOrder.CreatedAt,
        @Query("asc") asc: Int? = 0,
    ): ApiDataResponse<List<ChatGroupData>>

    @GET("/api/group/v1/detail")
    suspend fun getGroupDetail(@Query("group_id") groupId: String): ApiDataResponse<ChatGroupData>

    /**
     * Returns the applicants of one group as an array response, with no paging parameters.
     */
    @GET("/api/group/v1/apply/list")
    suspend fun getApplyList(@Query("group_id") groupId: String): ApiDataArrayResponse<Applicant>

    /**
     * Same paging and ordering as getGroupList, narrowed by user_id.
     */
    @GET("/api/group/v1/user/list")
    suspend fun getUserGroups(
        @Query("user_id") userId: String,
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("order") order: GroupListOrder = GroupListOrder.CreatedAt,
        @Query("asc") asc: Int? = 0,
    ): ApiDataResponse<List<ChatGroupData>>

    /**
     * Same shape as getUserGroups on the owner/list path.
     */
    @GET("/api/group/v1/owner/list")
    suspend fun getOwnedGroups(
        @Query("user_id") userId: String,
        @Query("limit") pageSize: Int,
        @Query("skip") skip: Int,
        @Query("order") order: GroupListOrder = GroupListOrder.CreatedAt,
        @Query("asc") asc: Int? = 0,
    ): ApiDataResponse<List<ChatGroupData>>

    /**
     * The only endpoint here on the v2 path; the rest use v1.
     */
    @POST("/api/group/v2/create")
    suspend fun createGroup(@Body request: CreateGroupRequest): ApiDataResponse<ChatGroupData>

    @POST("/api/group/v1/update")
    suspend fun updateGroup(@Body request: UpdateGroupRequest): ApiDataResponse<ChatGroupData>

    /**
     * POST with no body or parameters; the result is an UploadMeta, like getWallPaperUploadUrl.
     */
    @POST("/api/group/v1/cover/upload_url")
    suspend fun getCoverUploadUrl(): ApiDataResponse<UploadMeta>

    @POST("/api/group/v1/wallPaper/upload_url")
    suspend fun getWallPaperUploadUrl(): ApiDataResponse<UploadMeta>

    /**
     * Takes the same GroupActionRequest body type as leaveGroup, enableNotify and disableNotify.
     */
    @POST("/api/group/v1/delete")
    suspend fun deleteGroup(@Body request: GroupActionRequest): ApiResponse

    /**
     * Approve and reject share the GroupApproveRequest body type and differ only in path.
     */
    @POST("/api/group/v1/user/approve")
    suspend fun approveUser(@Body request: GroupApproveRequest): ApiResponse

    @POST("/api/group/v1/user/reject")
    suspend fun rejectUser(@Body request: GroupApproveRequest): ApiResponse

    /**
     * Cursor paging: the user_id query carries the cursor rather than a skip offset.
     */
    @GET("/api/group/v1/member/list")
    suspend fun getMemberList(
        @Query("group_id") groupId: String,
        @Query("limit") pageSize: Int,
        @Query("user_id") cursor: String,
    ): ApiDataArrayResponse<GroupMemberData>

    /**
     * Not paged; the whole forbidden list comes back in one array response.
     */
    @GET("/api/group/v1/user/forbid/list")
    suspend fun getForbiddenUsers(@Query("group_id") groupId: String): ApiDataArrayResponse<GroupMemberData>

    /** A member sends a red envelope to the group (path chosen by this build: no file names one). */
    @POST("/api/group/v1/envelope/create")
    suspend fun createEnvelope(@Body request: CreateEnvelopeRequest): ApiResponse

    /** A member opens a red envelope and receives their share (path chosen by this build). */
    @POST("/api/group/v1/envelope/open")
    suspend fun openEnvelope(@Body request: OpenEnvelopeRequest): ApiDataResponse<RedEnvelopeData>

    /**
     * Remove, forbid and unforbid all take a GroupMemberActionRequest body.
     */
    @POST("/api/group/v1/user/remove")
    suspend fun removeUser(@Body request: GroupMemberActionRequest): ApiResponse

    @POST("/api/group/v1/user/forbid")
    suspend fun forbidUser(@Body request: GroupMemberActionRequest): ApiResponse

    @POST("/api/group/v1/user/unforbid")
    suspend fun unforbidUser(@Body request: GroupMemberActionRequest): ApiResponse

    /**
     * Takes no parameters at all.
     */
    @GET("/api/group/v1/user/permission")
    suspend fun getUserPermission(): ApiDataResponse<NetworkChatGroupPermissionData>

    @GET("/api/group/v1/world_chat")
    suspend fun getWorldChatGroups(): Result<ApiDataResponse<List<ChatGroupData>>>

    /**
     * Pages by page number and page_size rather than limit/skip, and returns a Result.
     */
    @GET("/api/group/v1/chat_lobby/list")
    suspend fun getChatLobbyList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Result<ApiDataArrayResponse<ChatGroupData>>

    @POST("/api/group/v1/apply")
    suspend fun applyToGroup(@Body request: ApplyGroupRequest): ApiResponse

    @POST("/api/group/v1/user/leave")
    suspend fun leaveGroup(@Body request: GroupActionRequest): ApiResponse

    /**
     * Looks up one user's status within one group, so both ids are required.
     */
    @GET("/api/group/v1/user/status")
    suspend fun getUserStatus(
        @Query("group_id") groupId: String,
        @Query("user_id") userId: String,
    ): ApiDataResponse<GroupStatusData>

    @POST("/api/group/v1/user/notify")
    suspend fun enableNotify(@Body request: GroupActionRequest): ApiResponse

    @POST("/api/group/v1/user/unnotify")
    suspend fun disableNotify(@Body request: GroupActionRequest): ApiResponse

    @GET("/api/group/v1/topic/list")
    suspend fun getTopicList(): ApiDataArrayResponse<String>

    /**
     * cursorMessageId has no default and must be given. Page size, asc and include_cursor default
     * to 100, 0 and 1, and passing null for any of them drops it from the query.
     */
    @GET("/api/group/v1/message")
    suspend fun getMessages(
        @Query("group_id") groupId: String,
        @Query("limit") pageSize: Int? = 100,
        @Query("asc") order: Int? = 0,
        @Query("message_id") cursorMessageId: String,
        @Query("include_cursor") isCursorIncluded: Int? = 1,
    ): ApiDataResponse<List<GroupMessageData>>

    @POST("/api/group/v1/message/read")
    suspend fun markMessageRead(@Body request: UpdateGroupLastReadRequest): ApiResponse
}
