/*
 * Wraps ChatGroupApi for chat groups: paged lists, group detail and member count, membership and
 * moderation actions, red envelopes, notification toggles, permissions, and creating or updating a
 * group. Most methods make one api call and either return its data or drop the response.
 * getGroupDetail writes each fetched group into dao, and getMemberCount reads that cache first, so
 * it can return a count from an earlier fetch. In createGroup and updateGroup the parameters map
 * by name: appSecond to cover, appFirst to customBg, platformSecond to announcement, token to
 * talkTopic and mic to isPrivateGroup. The two methods order topicId and platformSecond
 * differently, so positional calls are easy to swap.
 */
package unnamed

import com.pk.data.network.request.ApplyGroupRequest
import com.pk.data.network.request.CreateGroupRequest
import com.pk.data.network.request.GroupActionRequest
import com.pk.data.network.request.GroupMemberActionRequest
import com.pk.data.network.request.CreateEnvelopeRequest
import com.pk.data.network.request.OpenEnvelopeRequest
import com.pk.data.network.request.UpdateGroupRequest
import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.response.ChatGroupPermissionData
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.internal.Ref.IntRef
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Repository for chat group data, backed by [ChatGroupApi].
 */
class ChatGroupRepository(
    private val api: ChatGroupApi,
    private val dao: StoreRequestBuilder,
    private val fileStore: DatabaseCleaner,
    private val pager: DepositRepository,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Pages of 20 with no placeholders. The factory lambda builds a new ChatGroupPagingSource on
     * each refresh, because Paging cannot reuse an invalidated source. Each call to this method
     * also returns a separate Pager flow.
     */
    fun createPagingFlow(groupId: String): Flow<PagingData<ChatGroupData>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                ChatGroupPagingSource(api, groupId, fetchData = true)
            },
        ).flow
    }


    /** Every group, 20 a page by skip offset (the global chat group list). */
    fun createGroupListPagingFlow(): Flow<PagingData<ChatGroupData>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)) { GroupListPagingSource(api) }.flow


    // ─── World / Public 列表 ─────────────────────────────────────────────────
    suspend fun getFirstWorldChatGroup(): ChatGroupData? {
        // Null when getOrNull gives null, the response has no data, or the list is empty;
        // otherwise only the first group is kept.
        return api.getWorldChatGroups().getOrNull()?.data?.firstOrNull()
    }

    // ─── 群組明細 ────────────────────────────────────────────────────────────
    suspend fun getGroupDetail(groupId: String) = api.getGroupDetail(groupId).data?.also { dao.putChatGroup(it) }

    /**
     * The IntRef lets the block passed to fileStore.execute set the count that is returned once
     * execute comes back; it starts at 0.
     */
    suspend fun getMemberCount(groupId: String): Int {
        val count = IntRef()
        fileStore.execute {
            val cachedData = dao.getChatGroup(groupId)
            if (cachedData != null) {
                count.element = cachedData.groupMemberCount
                // A cached group answers at once and skips the network call.
                return@execute
            }

            // Unlike getGroupDetail, this fallback does not store the group in dao. A detail with
            // groupMemberCount 12 gives 12, and a response with null data gives 0.
            count.element = api.getGroupDetail(groupId).data?.groupMemberCount ?: 0
        }
        return count.element
    }



    // ─── 加入 / 離開 ────────────────────────────────────────────────────────
    suspend fun applyToGroup(groupId: String) { api.applyToGroup(ApplyGroupRequest(groupId)) }
    /**
     * leaveGroup and deleteGroup send the same GroupActionRequest holding only the group id and
     * differ just in the endpoint.
     */
    suspend fun leaveGroup(groupId: String)   { api.leaveGroup(GroupActionRequest(groupId)) }
    suspend fun deleteGroup(groupId: String)  { api.deleteGroup(GroupActionRequest(groupId)) }

    /** The owner removes [userId] from the group, or forbids (mutes) or lets the member speak again. */
    suspend fun removeMember(groupId: String, userId: String) { api.removeUser(GroupMemberActionRequest(groupId, userId)) }
    /**
     * Both branches send the same group and user ids; only the endpoint changes with forbidden.
     */
    suspend fun setForbidden(groupId: String, userId: String, forbidden: Boolean) {
        if (forbidden) api.forbidUser(GroupMemberActionRequest(groupId, userId))
        else           api.unforbidUser(GroupMemberActionRequest(groupId, userId))
    }

    /** A red envelope of [money] blue diamonds in [count] shares for [target] members, with a comment. */
    suspend fun createEnvelope(groupId: String, money: Long, count: Long, target: RedEnvelopeTarget, comment: String, voiceRoomId: String?) {
        // The target is sent as its value, voiceRoomId may be null, and the response is dropped.
        api.createEnvelope(CreateEnvelopeRequest(money, count, target.value, groupId, comment, voiceRoomId))
    }
    /**
     * Returns the data field of the open response.
     */
    suspend fun openEnvelope(groupId: String, envelopeId: String) = api.openEnvelope(OpenEnvelopeRequest(groupId, envelopeId)).data

    // ─── 通知訂閱 ────────────────────────────────────────────────────────────
    suspend fun setNotify(groupId: String, enable: Boolean) {
        // true subscribes to the group's notifications and false unsubscribes, both with a request
        // holding only the group id.
        if (enable) api.enableNotify(GroupActionRequest(groupId))
        else        api.disableNotify(GroupActionRequest(groupId))
    }

    // ─── 使用者狀態 ──────────────────────────────────────────────────────────
    suspend fun getUserStatus(groupId: String, userId: String) =
        api.getUserStatus(groupId, userId).data

    suspend fun getUserPermission(): ChatGroupPermissionData {
       val result = api.getUserPermission()
        val data = result.data

        // Copies five fields of the response data into a new ChatGroupPermissionData instead of
        // returning the response object.
        return ChatGroupPermissionData(
            createPermission = data.createPermission,
            accessPermission = data.accessPermission,
            isBlacklisted = data.isBlacklisted,
            createPermissionHint = data.createPermissionHint,
            accessPermissionHint = data.accessPermissionHint
        )
    }

    // ─── 用戶建立的群組 ──────────────────────────────────────────────────────
    suspend fun getOwnedGroups(userId: String) =
        api.getOwnedGroups(
            userId = userId,
            pageSize = 30,
            skip = 0,
            order = GroupListOrder.MemberSize,
            asc = 0,
        ).data

    suspend fun getTopicList() =
        api.getTopicList().data

    // ─── 建立群組 ────────────────────────────────────────────────────────────
    suspend fun createGroup(
        title: String,
        appSecond: String,
        topicId: String,
        platformSecond: String,
        token: String,
        appFirst: String,
        mic: Boolean,
    ) = api.createGroup(
        CreateGroupRequest(
            title = title,
            cover = appSecond,
            topic = topicId,
            announcement = platformSecond,
            talkTopic = token,
            customBg = appFirst,
            isPrivateGroup = mic,
        ),
    ).data

    // ─── 更新群組 ────────────────────────────────────────────────────────────
    suspend fun updateGroup(
        groupId: String,
        title: String,
        appSecond: String,
        platformSecond: String,
        topicId: String,
        token: String,
        appFirst: String,
        mic: Boolean?,
    ) = api.updateGroup(
        UpdateGroupRequest(
            title = title,
            groupId = groupId,
            cover = appSecond,
            customBg = appFirst,
            topic = topicId,
            announcement = platformSecond,
            talkTopic = token,
            isPrivateGroup = mic,
        ),
    ).data

    /** Sets the group's welcome message alone (the group welcome setting's save). */
    suspend fun updateWelcomeMessage(groupId: String, message: String) =
        api.updateGroup(UpdateGroupRequest(groupId = groupId, welcomeMessage = message)).data

    /** Sets the group's talk topic alone (the talk topic screen's save in edit mode). */
    suspend fun updateTalkTopic(groupId: String, topic: String) =
        api.updateGroup(UpdateGroupRequest(groupId = groupId, talkTopic = topic)).data
}
