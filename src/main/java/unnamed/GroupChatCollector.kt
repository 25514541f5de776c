/*
 * Routes values from several flows into one GroupChatViewModel, where the constructor's kind fixes
 * the type each value is cast to and how it is handled. Each value either updates the view model's
 * state, calls its infoCallback or writes to its repositories. A value of the wrong type for the
 * kind fails with ClassCastException. Only kind 0 starts or stops work: a READY socket launches
 * group setup, and any other state cancels every tracked job.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.socket.response.TopUserData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupChatCollector(
    private val viewModel: GroupChatViewModel,
    private val kind: Int,
) : FlowCollector<Any> {

    suspend fun handleGroupMessageUpdate(event: ChatGroupEvent) {
        AppLogger.debug("observeGroupMessageUpdate $event")

        // The message is stored before the user lookup, so it stays persisted even if that lookup
        // throws.
        viewModel.groupMessageRepository.insertGroupMessageEntity(GroupMessageEntityMapper.toEntity(event))
        
        val userMe = viewModel.userRepository.loadUserMeInfo()
        // Emits whether the loaded user's id equals the sender id; with no user loaded the left
        // side is null.
        viewModel.mailbox.emitSuspend(
            UserMeChanged(userMe?.userId == event.senderId)
        )
    }

    suspend fun handleTopUserUpdate(topUser: TopUserData) {
        AppLogger.debug("observeGroupTopUserChange $topUser")

        // The room is updated under the groupId held in state, before state records the new top
        // user.
        viewModel.groupRepository.updateRoomDataInfo(
            viewModel.state.value.chatGroupData.groupId, topUser
        )
        
        viewModel.state.update { viewModel.state.value.copy(topUserData = topUser) }
    }

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val event = value as SocketState
                AppLogger.debug("observeSocketState $event")
                viewModel.state.update { viewModel.state.value.copy(socketState = event) }
                
                when (event) {
                    // The handler ignores every failure, so errors in GroupSetupCoroutine do not
                    // reach viewModelScope.
                    SocketState.READY -> viewModel.viewModelScope.launch(
                        CoroutineExceptionHandler { _, _ -> },
                        block = GroupSetupCoroutine(viewModel)
                    )
                    else -> viewModel.jobs.apply {
                        // Each tracked job is cancelled, then the list is emptied.
                        forEach { it.cancel() }
                        clear()
                    }
                }
            }
            1 -> {
                val data = value as ChatGroupData
                AppLogger.debug("groupUpdateChannel update $data")
                viewModel.state.update { viewModel.state.value.copy(chatGroupData = data) }
            }
            2 -> {
                val data = value as ChatGroupData
                AppLogger.debug("observeGroupInfoUpdate $data")
                viewModel.infoCallback.accept(data)
            }
            3 -> this.handleGroupMessageUpdate(value as ChatGroupEvent)
            4 -> {
                val forbidden = value as Boolean
                AppLogger.debug("observeGroupForbiddenUpdate $forbidden")
                viewModel.state.update {
                    val current = viewModel.state.value
                    // When groupStatusData is null it stays null and the flag is not recorded.
                    current.copy(groupStatusData = current.groupStatusData?.copy(isForbidden = forbidden))
                }
            }
            else -> this.handleTopUserUpdate(value as TopUserData)
        }
    }
}
