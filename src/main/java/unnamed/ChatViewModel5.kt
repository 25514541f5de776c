package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ChatViewModel5(
    private val chatRepository: DataSource,
    private val groupRepository: UserRepository,
    private val messageSender: SettingsSyncRepository,
    private val messageRepository: BagGiftRepository,
    private val userSession: ChatRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        FeedListDelegateUiState(
            isLoading = false,
            feedUnlockConfirmDialogState = HiddenUnlockState,
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered channel: trySend fails instead of suspending when full, so events can be dropped;
     * receiveAsFlow delivers each event to one collector only.
     */
    private val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Clears the loading flag and returns false, leaving any further error handling to the base
     * class.
     */
    override fun handleError(e: Throwable): Boolean {
        _uiState.update {
            it.copy(
                isLoading = false,
            )
        }
        return false
    }

    fun showError(errorMessage: String) {
        _events.trySend(
            ShowErrorEvent(
                errorMessage = errorMessage,
            )
        )
    }

    /**
     * Guests get a login prompt and nothing else. With needLock the unlock dialog shows; otherwise
     * the group opens with isAdmin true.
     */
    fun setMemberState(
        groupId: String,
        tips: String,
        needLock: Boolean,
    ) {
        if (userSession.isGuest()) {
            _events.trySend(LoginRequiredEvent)
            return
        }
        if (needLock) {
            _uiState.update { it.copy(feedUnlockConfirmDialogState = VisibleUnlockState(groupId, tips)) }
        } else {
            _events.trySend(
                OpenChatGroupEvent(
                    groupId = groupId,
                    isAdmin = true,
                )
            )
        }
    }

    /**
     * Same as setMemberState except the group opens with isAdmin false.
     */
    fun setAdminState(
        groupId: String,
        tips: String,
        needLock: Boolean,
    ) {
        if (userSession.isGuest()) {
            _events.trySend(LoginRequiredEvent)
            return
        }
        if (needLock) {
            _uiState.update { it.copy(feedUnlockConfirmDialogState = VisibleUnlockState(groupId, tips)) }
        } else {
            _events.trySend(
                OpenChatGroupEvent(
                    groupId = groupId,
                    isAdmin = false,
                )
            )
        }
    }

    fun sendMessage(feed: FeedData) {
        if (userSession.isGuest()) {
            _events.trySend(LoginRequiredEvent)
            return
        }
        //判斷作者是否為目前使用者
        val senderId = feed.id
        val uId = feed.author.id
        val curUser = userSession.currentUser()
        // A null current user never matches, so that case gets only the report option.
        val isBoss: Boolean = (uId == curUser?.id)
        val list = mutableListOf<UiRedEnvelopeSettingItem>()
        // The author may pin or unpin, depending on isPinned, then delete; anyone else may only
        // report.
        if (isBoss){
            if (feed.isPinned){
                list.add(UnpinOption(senderId))
            }else{
                list.add(PinOption(senderId))
            }
            list.add(
                DeleteOption(senderId)
            )
        }else{
            list.add(
                ReportOption(
                    groupId = uId,
                    senderId = senderId
                )
            )
        }
        // Read-only copy so the event does not share the mutable list.
        val itemsList = list.toList()

        _events.trySend(
            ShowOptionsEvent(
                items = itemsList
            )
        )
    }

    fun resetState() {
        _uiState.update { it.copy(feedUnlockConfirmDialogState = HiddenUnlockState) }
    }

    fun loadChannel(groupId: String) {
        launchIO { QueryEmitterCoroutine(groupId = groupId) }
    }

    fun loadHistory(groupId: String, createTime: Int, isCameFromBeneath: Boolean) {
        launchIO { HistoryCoroutine(
            groupId = groupId,
            isCameFromBeneath = isCameFromBeneath,
            createTime = createTime,
        ) }
    }

    fun removeMember(userId: Int, groupId: String) {
        launchIO { SuspendActionLambda4(
            userId = userId,
            groupId = groupId,
        ) }
    }

    fun requestJoin(groupId: String) {
        // Runs on the default dispatcher, unlike the other loaders, which use IO.
        launchDefault { JoinRequestCoroutine(groupId = groupId) }
    }

    fun submitVote(createTime: Int, voteId: String, questionId: String, isSingleVote: Boolean) {
        launchIO { VoteCoroutine(
            createTime = createTime,
            voteId = voteId,
            questionId = questionId,
            isSingleVote = isSingleVote,
        ) }
    }
}
