package unnamed

/**
 * Holds either an API or a data source; the methods below cast to ChatGroupApi and throw
 * ClassCastException when built from a GroupDataSource.
 */
class ApiRepository {
    private val api: Any

    constructor(api: ChatGroupApi) {
        this.api = api
    }

    constructor(source: GroupDataSource) {
        this.api = source
    }

    suspend fun fetchResult(s: String): Any? {
        // Any failure, including a cast failure, yields EmptyGiftList instead of throwing.
        return runCatching { (api as ChatGroupApi).getForbiddenUsers(s).data }.getOrElse {
            EmptyGiftList
        }
    }

    suspend fun submitPair(s: String, s1: String): Unit {
        (api as ChatGroupApi).unforbidUser(GroupMemberActionRequest(s, s1))
    }
}
