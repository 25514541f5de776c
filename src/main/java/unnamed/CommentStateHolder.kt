package unnamed

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import com.pk.data.network.response.FeedCommentData
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// The comment thread (FeedNestedCommentFragment): its view model, the factory the fragment component
// hands the fragment, the rows its screen lists and the events it sends, as the fragment,
// `FragmentViewModelFactory` case 7 and the left-out helpers (`ListMergeFunction`,
// `CommentLikeUpdater`, `CommentActionCoroutine`) use them.

/** A row of the thread screen. */
interface CommentListItem

/** The thread's first comment (null until loaded). */
data class CommentItemWithData(val comment: FeedCommentData?) : CommentListItem

/** Shown under the first comment while it has no replies. */
data object CommentEmptyItem : CommentListItem

/** Loads the replies older than those listed. */
data class CommentLoadingItem(val isLoading: Boolean) : CommentListItem

/** The replies listed, oldest first. */
data class ChildComments(val comments: List<FeedCommentData>) : CommentListItem

/** A row was inserted at [firstIndex] of the screen's rows (a reply sent lands in the replies' row). */
data class ItemInserted(val firstIndex: Int)

/** The thread's first comment was deleted: the screen closes. */
data object RootCommentDeleted

/**
 * Builds the thread's view model from the fragment's arguments (`FragmentViewModelFactory` case 7:
 * feed, root comment and highlighted comment ids, the comment repository, the signed-in user).
 */
class CommentViewModelFactory(
    private val fragment: FeedNestedCommentFragment,
    private val repository: BagGiftRepository,
    private val authStateHolder: AuthStateHolder,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CommentStateHolder(fragment.feedId, fragment.rootCommentId.orEmpty(), fragment.focusCommentId, repository, authStateHolder) as T
}

/**
 * The thread of one comment of a post: the comment and its replies, paged older (-1) and newer (1)
 * around cursors ([BagGiftRepository.fetchGiftList] with the comment as parent); a reply to the
 * comment or to one of its replies (tagging the replied user's name), likes, and deletion of the
 * user's own. A guest is sent to sign in; failures become [ShowErrorEvent]s.
 */
class CommentStateHolder(
    private val feedId: String,
    private val rootCommentId: String,
    private val focusCommentId: String?,
    val repository: BagGiftRepository,
    private val authStateHolder: AuthStateHolder,
) : BaseViewModel<FeedNestedCommentUiState>(
    FeedNestedCommentUiState(
        isRefreshing = false, isLoading = true, userMeId = null, userMeAvatar = null, rootComment = null,
        comments = emptyList(), tagUserName = null, replyCommentId = null, hasMoreOldComments = false,
        hasMoreNewComments = false, isLoadingOldComments = false, isLoadingNewComments = false,
        oldCommentCursorId = null, newCommentCursorId = null, replyingContent = "",
    ),
) {
    val uiState: StateFlow<FeedNestedCommentUiState> get() = state

    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val errorHandler = CoroutineExceptionHandler { _, error -> eventChannel.trySend(ShowErrorEvent(error.message.orEmpty())) }

    /** The media picked for a reply; the comment request carries none. */
    private var selectedItems: List<Uri> = emptyList()

    init {
        viewModelScope.launch(errorHandler) {
            try {
                load()
            } catch (e: Exception) {
                update { copy(isLoading = false) }
                throw e
            }
        }
    }

    fun update(reducer: FeedNestedCommentUiState.() -> FeedNestedCommentUiState) = updateState(reducer)

    private fun isGuest() = authStateHolder.authState.value !is EntryNavState

    /** The root comment from the post's comments (paged until found), then the first page of its replies. */
    private suspend fun load() {
        var root: FeedCommentData? = null
        var cursor: String? = null
        while (root == null) {
            val page = repository.fetchGiftList(feedId, null, cursor, 1).orEmpty()
            if (page.isEmpty()) break
            root = page.find { it.commentId == rootCommentId }
            cursor = page.last().commentId
        }
        val replies = repository.fetchGiftList(feedId, rootCommentId).orEmpty()
        update {
            copy(
                isLoading = false, userMeId = authStateHolder.currentAuthData()?.userId, rootComment = root,
                comments = replies, hasMoreNewComments = replies.lastOrNull()?.hasNext == true,
                oldCommentCursorId = replies.firstOrNull()?.commentId, newCommentCursorId = replies.lastOrNull()?.commentId,
            )
        }
    }

    fun onMoreOldCommentClick() {
        update { copy(isRefreshing = true, isLoadingOldComments = true) }
        viewModelScope.launch(errorHandler) {
            val old = try {
                repository.fetchGiftList(feedId, rootCommentId, state.value.oldCommentCursorId, -1).orEmpty()
            } catch (e: Exception) {
                update { copy(isRefreshing = false, isLoadingOldComments = false) }
                throw e
            }
            @Suppress("UNCHECKED_CAST")
            update(ListMergeFunction(old, this@CommentStateHolder) as FeedNestedCommentUiState.() -> FeedNestedCommentUiState)
        }
    }

    fun onMoreNewCommentClick() {
        update { copy(isRefreshing = true, isLoadingNewComments = true) }
        viewModelScope.launch(errorHandler) {
            val newer = try {
                repository.fetchGiftList(feedId, rootCommentId, state.value.newCommentCursorId, 1).orEmpty()
            } catch (e: Exception) {
                update { copy(isRefreshing = false, isLoadingNewComments = false) }
                throw e
            }
            @Suppress("UNCHECKED_CAST")
            update(ListMergeFunction(this@CommentStateHolder, newer) as FeedNestedCommentUiState.() -> FeedNestedCommentUiState)
        }
    }

    fun onReplyingContentChange(text: String) = update { copy(replyingContent = text) }

    /** Replies to [comment]: its author's name is tagged on the reply. */
    fun onShowTabComment(comment: FeedCommentData) = update { copy(tagUserName = comment.userName, replyCommentId = comment.commentId) }

    fun onCancelShowTabComment() = update { copy(tagUserName = null, replyCommentId = null) }

    fun onSelectedItemsChange(items: List<Uri>) {
        selectedItems = items
    }

    /** Keeps the picked media for the reply (nothing opens a picker; the comment request carries no media). */
    suspend fun submitAttachments(items: List<Uri>, messageHostState: SnackbarHostState) {
        selectedItems = items
    }

    /** Sends [text] as a reply under [rootCommentId], tagging the replied user; it is listed last and the screen told. */
    fun createComment(feedId: String, rootCommentId: String?, text: String) {
        if (isGuest()) {
            eventChannel.trySend(LoginRequiredEvent)
            return
        }
        val tag = state.value.tagUserName
        update { copy(isLoading = true) }
        viewModelScope.launch(errorHandler) {
            val sent = try {
                repository.fetchGiftItem(feedId, rootCommentId.orEmpty(), tag.orEmpty(), text) ?: error("reply not sent")
            } finally {
                update { copy(isLoading = false) }
            }
            update { copy(comments = comments + sent, replyingContent = "", tagUserName = null, replyCommentId = null) }
            eventChannel.send(ItemInserted(if (state.value.hasMoreOldComments) 2 else 1))
        }
    }

    fun onLikeClick(commentId: String, isLike: Boolean) {
        if (isGuest()) {
            eventChannel.trySend(LoginRequiredEvent)
            return
        }
        viewModelScope.launch(errorHandler) { CommentActionCoroutine(this@CommentStateHolder, commentId, isLike).onLikeClick() }
    }

    suspend fun deleteComment(commentId: String) = CommentActionCoroutine(this, commentId).onDeleteComment()
}
