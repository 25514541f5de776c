package unnamed

import com.pk.data.network.request.SwitchRequest

/**
 * The greetings (automatic messages) a player sends to new chats, over [ChatApi]'s automatic-message
 * endpoints; ComponentProvider case 42 wraps the component's ChatApi in one per greetings view model
 * (ChatState).
 */
class GreetingsRepository(val api: ChatApi) {

    suspend fun fetchItems(): QiResult {
        val data = api.fetchAutomaticMessage().data
        return QiResult(data.greetingMsgList.map { GreetingsMessageItem(it.id, it.content) }, data.isOpen)
    }

    /** PUT /api/chat/v1/automatic_msg/switch (toggleGreetingsSwitch). */
    suspend fun setEnabled(enabled: Boolean) {
        api.switchAutomaticMessage(SwitchRequest(enabled))
    }
}
