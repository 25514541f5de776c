/*
 * Extension steps that prepare a DirectChatViewModel's group chat: starting message observers,
 * loading the top user and group status, following events for the current group, and sending a
 * one-time welcome message. The welcome path reads chatGroupData from uiState, then writes it back
 * with isWelcomeSentBefore set, so later calls return early.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

private suspend fun DirectChatViewModel.setTopUser(chatGroupData: ChatGroupData) {
    // An empty userName skips both the paging flow creation and the state update.
    if (chatGroupData.topUserData.userName.isNotEmpty()) {
        topUserBroadCastUseCase.createPagingFlow(
            uiState.value.chatGroupData.groupId, chatGroupData.topUserData,
        )
        val topUserData = chatGroupData.topUserData
        uiState.update { it.copy(topUserData = topUserData) }
    }
}

private suspend fun DirectChatViewModel.setGroupStatus(chatGroupData: ChatGroupData) {
    // Throws instead of skipping when no current user is available.
    val userMe = userMeUseCase.userMeOrNull() ?: throw IllegalStateException("set groupStatusData but userMe == null")
    val status = topUserBroadCastUseCase.getGroupStatus(chatGroupData.groupId, userMe.userId)
    uiState.update { it.copy(groupStatusData = status) }
}

private suspend fun DirectChatViewModel.observeGroupEvents(chatGroupData: ChatGroupData) {
    // Suspends while collecting; only events whose groupId matches this group reach onGroupEvent.
    groupEventSource.events.toFlow()
        .filter { it.groupId == chatGroupData.groupId }
        .collect { onGroupEvent(it) }
}

private suspend fun DirectChatViewModel.setupGroupSocket() {
    AppLogger.debug("handleSocketReady")
    val chatGroupData = uiState.value.chatGroupData
    val currentGroupId = chatGroupData.groupId
    // Observers start before the early returns, so they run even when no welcome is sent.
    initMessageObservers(currentGroupId)

    // 已经发送过欢迎消息的群组不再发送
    if (chatGroupData.isWelcomeSentBefore) {
        return
    }

    // 没有当前用户时不发送欢迎消息
    val userMe = userMeUseCase.userMeOrNull()
    if (userMe == null) {
        AppLogger.debug("userMe == null, ignore welcome msg sending trigger")
        return
    }

    AppLogger.debug("sendGroupWelcomeMessage")
    chatRepository.sendGroupMessage(
        groupId = chatGroupData.groupId,
        userId = userMe.userId,
        nickname = userMe.nickname,
        avatar = userMe.avatar,
    )
    refreshChatGroupData(chatGroupData.copy(isWelcomeSentBefore = true))
}

private fun DirectChatViewModel.refreshChatGroupData(
    chatGroupData: ChatGroupData,
) {
    // Retries compare-and-set until no concurrent update intervened, replacing only chatGroupData.
    while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(
                expect = value,
                update = value.copy(
                    chatGroupData = chatGroupData,
                ),
            )
        ) {
            return
        }
    }
}
