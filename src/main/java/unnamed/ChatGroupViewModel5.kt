/*
 * Backs a chat group screen by exposing a UI state flow, a one-shot event stream and a paged list
 * of group items mapped through itemMapper. While the ViewModel is being constructed, the paging
 * flow is built from group.groupId. The init block then fills name and icon from the group data on
 * the IO dispatcher and calls giftPanelLauncher.refreshGroupList(). After that it loads the group
 * detail on the main thread with an exception handler that can start a retry. A null groupId
 * therefore fails construction before init runs.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import com.pk.data.network.response.ChatGroupData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatGroupViewModel5(val group: ChatGroupData,
                          val repository: ChatGroupRepository,
                          val userRepository: UserRepository,
                          val giftPanelLauncher: GiftPanelLauncher,
                          val itemMapper: ItemMapper,
                          val actionScope: ActionScope,

): ViewModel() {

    /**
     * Starts with empty text, zero members, OPEN_FOR_JOIN and not joined; the init block below
     * changes only name and icon.
     */
    val state = MutableStateFlow(
        value = ChatGroupUiState(
            name = "",
            icon = "",
            joinType = JoinType.OPEN_FOR_JOIN,
            introduction = "",
            memberCount = 0,
            isJoined = false
        )
    )

    val stateFlow: StateFlow<ChatGroupUiState> = state.asStateFlow()
    /**
     * BUFFERED lets events queue while nothing is collecting, and receiveAsFlow hands each event
     * to only one collector; events are nullable.
     */
    val channel = Channel<GroupUiEvent?>(Channel.BUFFERED)
    val events = channel.receiveAsFlow()

    val collector = Messenger2(this)

    /**
     * Runs at construction, so a null groupId throws NullPointerException here. Each new paging
     * source gets a fresh GroupChatPager for the same id, and cachedIn keeps the mapped pages in
     * viewModelScope so a new collector reuses them instead of reloading.
     */
    val pagingFlow = run {
        val groupId = group.groupId!!
        Pager(
            PagingConfig(
                enablePlaceholders = false,
                pageSize = 20,
                prefetchDistance = 20,
                maxSize = 50,
            ),
            pagingSourceFactory = {
                GroupChatPager(
                    groupId,
                    repository
                )
            }).flow
            .map { pagingData -> pagingData.map { item -> itemMapper.map(item) } }
            .cachedIn(viewModelScope)
    }

    init {

        viewModelScope.launch(Dispatchers.IO) {

            group.let { it ->

                state.update {
                    // update can rerun this lambda if state changed concurrently, so convert may
                    // be called more than once; name falls back from args.name to
                    // userInfo.nickname to an empty string, and icon is null when args is null,
                    // else avatarUrl, else icon.
                    val uiState = it.copy(
                        name = userRepository.convert(group.args?.name ?: group.userInfo?.nickname ?: "")
                            .nonBlank(),
                        icon = group.args?.let { it.avatarUrl ?: it.icon }
                    )
                    uiState
                }
            }

            giftPanelLauncher.refreshGroupList()

            // Captured by reference, so the handler and the retry coroutine read and write the
            // same flag.
            var requestInProgress = false

            // A failed detail load starts a single retry; requestInProgress blocks more retries
            // while one runs, and a failed retry is logged.
            val retryHandler = CoroutineExceptionHandler { coroutineContext, exception ->
                if (coroutineContext.isActive) {

                    if (!requestInProgress) {
                        requestInProgress = true
                        viewModelScope.launch(Dispatchers.IO + CoroutineName("retry")) {
                            runCatching {

                                // Same id fallback as the first load: conversationId, then
                                // groupId, then the group's string form.
                                getChatGroupDetail(group.conversationId ?: group.groupId ?: "${group}")

                            }.onSuccess {
                                requestInProgress = false
                            }.onFailure { error ->
                                requestInProgress = false
                                Log.w("ChatGroupViewModel5", "Group detail retry failed", error)
                            }
                        }
                    }

                }

            }
            // Launched as a child of viewModelScope, whose job is a SupervisorJob, with
            // retryHandler in its context; an exception from getChatGroupDetail therefore goes to
            // the handler instead of cancelling the scope.
            viewModelScope.launch(Dispatchers.Main.immediate + retryHandler) {
                val topic = getChatGroupDetail(group.conversationId ?: group.groupId ?: "${group}")
            }

        }
    }


}
