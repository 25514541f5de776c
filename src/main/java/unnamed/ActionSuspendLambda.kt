/*
 * Runs one chat action, chosen by status, against a ChatViewModel. Statuses 0 to 6 pass the socket
 * client's message flow through ei5.c with a SocketEventDispatcher built from messageId and an
 * event code, then collect the result into a GroupChatCollector or a ChatEventCollector. Status 7
 * loads remote messages and sets a jump target, and status 8 counts later messages to emit a jump
 * result. Any other status sends a text group message. Branches 7, 8 and the default read the
 * group id from viewModel.uiState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ActionSuspendLambda(private val viewModel: ChatViewModel, private val messageId: String, private val status: Int, ) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (status) {
      0 -> {
        // The dispatcher code differs from status: 0 maps to 4, 1 to 6, 2 to 2, 3 to 5, 4 to 1, 5
        // to 3 and 6 to 7.
        ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,4,null)).collect(GroupChatCollector(viewModel,2))
      }
      1 -> {
        ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,6,null)).collect(GroupChatCollector(viewModel,3))
      }
      2 -> {
        ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,2,null)).collect(GroupChatCollector(viewModel,4))
      }
      3 -> {
        ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,5,null)).collect(ChatEventCollector(messageId,viewModel,0))
      }
      4 -> {
        val target: TargetContact? = viewModel.userRepository.service.prefetch()
        // A null prefetch result gives a null userId, which matches only a null ownerId; on a
        // match nothing is collected.
        if (target?.userId == viewModel.uiState.value.chatGroupData.ownerId) {
          AppLogger.debug("group owner doesn't need to observe the group delete event.")
          return Unit
        } else {
          ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,1,null)).collect(ChatEventCollector(messageId,viewModel,1))
        }
      }
      5 -> {
        ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,3,null)).collect(ChatEventCollector(messageId,viewModel,2))
      }
      6 -> {
        // Only the fromUserId string of each message reaches the collector.
        ei5.c(viewModel.socketClient.messages, SocketEventDispatcher(messageId,7,null)).map { socketMsgData -> socketMsgData.data.getString("fromUserId") }.collect(GroupChatCollector(viewModel,5))
      }
      7 -> {
        // Paging is paused while the remote messages around the target are loaded
        viewModel.allowAutoScroll = false
        viewModel.messageRepository.loadRemoteMessages(viewModel.uiState.value.chatGroupData.groupId, 30, messageId, true)
        // The remote load may not store messageId, so the jump target is set and the repository
        // refreshed only when the message is found locally.
        if (viewModel.messageRepository.existsLocally(viewModel.uiState.value.chatGroupData.groupId, messageId)) {
          AppLogger.debug("jumpRemote messageId: $messageId")
          viewModel.messageRepository.jumpTargetId = messageId
          viewModel.messageRepository.refresh()
        } else {
          AppLogger.debug("jumpRemote failed, messageId: $messageId is not exists in DB")
        }
        viewModel.allowAutoScroll = true
      }
      8 -> {
        // isLoadingJump is set before the count and cleared after either event is sent.
        viewModel.uiState.update { it.copy(isLoadingJump = true) }
        viewModel.pendingMessages.cancelSuspending(messageId)
        val countNext: CountNextResult = viewModel.chatRepository.countNextMessages(viewModel.uiState.value.chatGroupData.groupId, messageId)
        if (countNext.found) {
          viewModel.uiEvents.send(JumpSuccess(viewModel.uiState.value.chatGroupData.groupId, messageId, viewModel.uiState.value.isUserMe(), countNext.position))
        } else {
          viewModel.uiEvents.send(JumpFailure)
        }
        viewModel.uiState.update { it.copy(isLoadingJump = false) }
      }
      else -> {
        // Any status outside 0 to 8 lands here; each call generates a fresh id from
        // MessageIdGenerator and passes it along with messageId.
        val nextId: String = MessageIdGenerator.nextId()
        viewModel.messageRepository.sendGroupMessage(null,null,viewModel.uiState.value.myGuardian,viewModel.uiState.value.chatGroupData.groupId,nextId,messageId,"text")
      }
    }
  }
}
