package unnamed

/**
 * The greeting messages over ChatApi's automatic-message endpoints (what ComponentProvider case
 * 42 builds as a ValueHolder over the chat API, one per ChatState).
 */
class GreetingsRepository(val api: ChatApi) {

    suspend fun fetchItems(): QiResult {
        val data = api.fetchAutomaticMessage().data
        return QiResult(data.greetingMsgList.map { GreetingsMessageItem(it.id, it.content) }, data.isOpen)
    }
}
