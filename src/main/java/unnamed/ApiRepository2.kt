package unnamed

import com.pk.data.network.request.GroupMemberActionRequest
import com.pk.data.network.response.GroupMemberData

/**
 * The chat group's forbidden (muted) users on [ChatGroupApi]: the list, and lifting a member's
 * forbid. (It has no constructor on a GroupDataSource, a class no file has.)
 */
class ApiRepository2 {
    private val api: Any

    constructor(api: ChatGroupApi) {
        this.api = api
    }

    suspend fun fetchResult(s: String): List<GroupMemberData> {
        // Any failure, including a cast failure, yields an empty list instead of throwing.
        return runCatching { (api as ChatGroupApi).getForbiddenUsers(s).data }.getOrElse {
            emptyList()
        }
    }

    suspend fun submitPair(s: String, s1: String): Unit {
        (api as ChatGroupApi).unforbidUser(GroupMemberActionRequest(s, s1))
    }
}
