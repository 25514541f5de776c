/*
 * Wraps the trial-invitation API: it reads the invitation summary, submits an invitation and
 * fetches record pages, with one paging setup shared by all.
 */
package unnamed

import androidx.paging.PagingConfig

class UserInfoRepository(
    private val api: NobleTrialInvitationApi,
) {

    /** The invitation records' pages: 20 a page, no placeholders. */
    val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)

    suspend fun fetchUserInfo(): InvitationInfo {
        // Missing response data or any missing field falls back to an empty name or zero counts,
        // so an InvitationInfo is always built.
        val info = api.getTrialInvitationInfo().data

        val orEmpty = info?.nobleName ?: ""
        val remainingCount = info?.inviteAmount ?: 0
        val maxCount = info?.maxInviteAmount ?: 0
        return InvitationInfo(orEmpty, remainingCount, maxCount)
    }

    suspend fun sendRequest(str: String) {
        api.submitTrialInvitation(TrialInvitationRequest(str))
    }

    suspend fun getNobleTrialInvitationRecord(page: Int, pageSize: Int): List<NetworkNobleTrialInvitationRecord> =
        api.getTrialInvitationRecord(page, pageSize).data.list
}
