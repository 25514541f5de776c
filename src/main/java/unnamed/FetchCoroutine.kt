package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that fetches data for the chat group id of [owner].
 */
class FetchCoroutine(private val owner: UserProfileChatGroupViewModel) : suspend (CoroutineScope) -> Any? {

    /**
     * Reads the data source and group id at call time, so it uses the current chat group and the
     * scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dataSource = owner.dataSource
        val chatId = owner.chatGroup.id
        return dataSource.service.fetchById(chatId)
    }
}
