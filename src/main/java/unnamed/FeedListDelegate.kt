/*
 * Backs a feed list: lasting screen state goes through a state flow, and one-off commands go
 * through a buffered channel. Three user actions first turn guests away with a login event. They
 * then either raise the unlock dialog state or send an event. The data actions each launch one
 * coroutine on IO or Default. That coroutine runs in the scope bound by bindScope, or in
 * viewModelScope if none is bound. Failures pass through errorHandler. bindScope affects only
 * launches made after it is called.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedListDelegate(
    private val chatRepository: ProfileRemoteSource,
    internal val groupRepository: UserRepository,
    internal val messageSender: SettingsSyncRepository,
    internal val messageRepository: BagGiftRepository,
    internal val userSession: ChatRepository
) : ViewModel() {
    /**
     * Starts not loading, with the unlock confirm dialog hidden.
     */
    internal val _uiState = MutableStateFlow(
        FeedListDelegateUiState(
            isLoading = false,
            feedUnlockConfirmDialogState = HiddenUnlockState,
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * trySend never suspends. If the buffer is full the event is not delivered, and the result is
     * not checked. receiveAsFlow hands each event to only one collector.
     */
    internal val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Always clears isLoading and returns false, so errorHandler forwards every failure to the
     * bound handler or to the logger.
     */
    fun handleError(e: Throwable): Boolean {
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

    fun setMemberState(
        groupId: String,
        tips: String,
        needLock: Boolean,
    ) {
        // Guests get a LoginRequiredEvent and no state change.
        if (userSession.isGuest()) {
            _events.trySend(LoginRequiredEvent)
            return
        }
        // needLock true stores the group and tips in the dialog state for the UI to confirm. false
        // opens the group straight away with isAdmin true. setAdminState does the same with
        // isAdmin false.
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
        val uId = feed.feedUserData.userId
        val curUser = userSession.currentUser()
        // If there is no current user, curUser?.id is null, so the author counts as the user only
        // when uId is also null.
        val isBoss: Boolean = (uId == curUser?.id)
        val list = mutableListOf<UiRedEnvelopeSettingItem>()
        // The author gets two options, Unpin or Pin chosen by isTop, followed by Delete. Anyone
        // else gets one Report option whose groupId is the author's userId.
        if (isBoss){
            if (feed.isTop){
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
        val itemsList = list.toList()

        _events.trySend(
            ShowOptionsEvent(
                items = itemsList
            )
        )
    }

    /**
     * Hides the unlock dialog again, for example after it has been confirmed or dismissed.
     */
    fun resetState() {
        _uiState.update { it.copy(feedUnlockConfirmDialogState = HiddenUnlockState) }
    }

    fun loadChannel(groupId: String) {
        launchIO { unlockFeed(groupId = groupId) }
    }

    fun loadHistory(groupId: String, createTime: Int, isCameFromBeneath: Boolean) {
        launchIO { likeFeed(
            groupId = groupId,
            isCameFromBeneath = isCameFromBeneath,
            createTime = createTime,
        ) }
    }

    fun removeMember(userId: Int, groupId: String) {
        launchIO { deleteFeed(
            userId = userId,
            groupId = groupId,
        ) }
    }

    /** The author's Pin (true) or Unpin (false) option of the sheet [sendMessage] offers. */
    fun setPinned(feedId: String, pinned: Boolean) {
        // The pinned flag picks which of two codes is passed to QueryEmitterCoroutine, which is
        // then invoked on IO.
        launchIO { QueryEmitterCoroutine(this@FeedListDelegate, feedId, if (pinned) 2 else 4)() }
    }

    fun requestJoin(groupId: String) {
        // Unlike the other loaders, this one runs on Dispatchers.Default.
        launchDefault { followAuthor(groupId = groupId) }
    }

    fun submitVote(createTime: Int, voteId: String, questionId: String, isSingleVote: Boolean) {
        launchIO { likeHotComment(
            createTime = createTime,
            voteId = voteId,
            questionId = questionId,
            isSingleVote = isSingleVote,
        ) }
    }

    /** The presenter's scope and error handler, once it has handed them on ([bindScope]). */
    private var boundScope: CoroutineScope? = null
    /**
     * Both fields stay null until bindScope runs; nothing clears them afterwards.
     */
    private var boundHandler: CoroutineExceptionHandler? = null

    /** The loaders run in [scope] from now on; what handleError leaves goes to [handler]. */
    fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        boundScope = scope
        boundHandler = handler
    }

    /**
     * Failures clear the loading flag through handleError; what it leaves unhandled goes to the
     * bound handler, or is logged when none is bound.
     */
    private val errorHandler = CoroutineExceptionHandler { context, e ->
        if (!handleError(e)) boundHandler?.handleException(context, e) ?: AppLogger.error(e, "Feed action failed.")
    }

    /**
     * A bound scope wins over viewModelScope. errorHandler is added to the context so failures in
     * this launch reach it.
     */
    private fun launchIO(block: suspend CoroutineScope.() -> Unit) =
        (boundScope ?: viewModelScope).launch(Dispatchers.IO + errorHandler, block = block)

    private fun launchDefault(block: suspend CoroutineScope.() -> Unit) =
        (boundScope ?: viewModelScope).launch(Dispatchers.Default + errorHandler, block = block)

    /**
     * Builds QueryEmitterCoroutine with this delegate, the group id and code 3, then invokes it in
     * the caller's coroutine.
     */
    private suspend fun unlockFeed(groupId: String) = QueryEmitterCoroutine(this, groupId, 3)()

    /**
     * isCameFromBeneath true likes the feed, false takes the like back; createTime is the feed's
     * new like count (the list passes the toggled like and the count one up or down).
     */
    private suspend fun likeFeed(groupId: String, createTime: Int, isCameFromBeneath: Boolean) {
        // Only the feed id and the like direction reach saveEntry.
        messageSender.saveEntry(groupId, isCameFromBeneath)
    }

    /**
     * userId is the feed's place in the list.
     */
    private suspend fun deleteFeed(userId: Int, groupId: String) = QueryEmitterCoroutine(this, groupId, 0)()

    /**
     * Same pattern as unlockFeed, with code 1.
     */
    private suspend fun followAuthor(groupId: String) = QueryEmitterCoroutine(this, groupId, 1)()

    /**
     * Likes (isSingleVote true) or unlikes the feed's hot comment questionId; createTime is the
     * comment's new like count and voteId the feed.
     */
    private suspend fun likeHotComment(createTime: Int, voteId: String, questionId: String, isSingleVote: Boolean) =
        TimeSlotEmitJob(this, voteId, questionId, isSingleVote, createTime).run()
}
