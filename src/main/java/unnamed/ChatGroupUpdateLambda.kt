/*
 * Does one of two jobs, picked by kind. Kind 0 stores a list of chat-group models in the view
 * model's UI state and returns Unit. Any other kind turns one ChatGroupData into a model.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class ChatGroupUpdateLambda(
    val viewModel: ChargeDialogViewModel,
    val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                val list = value as List<ProfileChatGroupModel>
                viewModel.uiState.update { it.copy(chatGroups = list) }
                return Unit
            }
            else -> {
                val data = value as ChatGroupData
                // The owner flag is true only when the group's ownerId equals the view model's
                // userIdText.
                return ProfileChatGroupModel(data, data.ownerId == viewModel.userIdText)
            }
        }
    }
}
