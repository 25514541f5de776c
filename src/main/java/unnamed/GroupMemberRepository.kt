package unnamed

import com.pk.data.network.request.GroupApproveRequest
import com.pk.data.network.response.Applicant
import com.pk.data.network.response.GroupMemberData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A chat group's members on [ChatGroupApi], for the owner's member management: the members (one
 * page after the cursor member) and the join requests with their answers.
 */
class GroupMemberRepository(
    val api: ChatGroupApi,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun getMembers(groupId: String, pageSize: Int, cursor: String = ""): List<GroupMemberData> =
        api.getMemberList(groupId, pageSize, cursor).data

    suspend fun getApplicants(groupId: String): List<Applicant> = api.getApplyList(groupId).data

    suspend fun approve(applyId: String) { api.approveUser(GroupApproveRequest(applyId)) }

    suspend fun reject(applyId: String) { api.rejectUser(GroupApproveRequest(applyId)) }
}
