package unnamed

import com.pk.data.network.request.SwitchRequest

/**
 * The greetings (automatic messages) a player sends to new chats, over [ChatApi]; ComponentProvider
 * case 42 wraps the component's ChatApi in one per greetings view model (ChatState).
 */
class GreetingsRepository(private val api: ChatApi) {
    /** PUT /api/chat/v1/automatic_msg/switch (toggleGreetingsSwitch). */
    suspend fun setEnabled(enabled: Boolean) {
        api.switchAutomaticMessage(SwitchRequest(enabled))
    }
}
