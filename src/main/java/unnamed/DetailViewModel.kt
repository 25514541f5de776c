package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.FeedCommentData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A comment of the post with the replies to it, oldest first. */
data class CommentThread(val comment: FeedCommentData, val replies: List<FeedCommentData>)

/**
 * What the feed details screen shows: the post, its comments with their replies, the comment being
 * written (and the comment it replies to), the picked media, the dialog open, if any, and the
 * signed-in user (whose comments may be deleted); the comment brought into view once loaded, if any.
 */
data class FeedDetailsUiState(
    val feed: FeedData? = null,
    val comments: List<CommentThread> = emptyList(),
    val input: String = "",
    val replyTo: FeedCommentData? = null,
    val media: List<Uri> = emptyList(),
    val dialog: Any? = null,
    val userId: String? = null,
    val focusCommentId: String? = null,
)

/** Asks before the signed-in user's own comment is deleted. */
data class ConfirmDialogState(val message: String, val commentId: String)

/** What the feed details screen hands its view model. */
sealed interface FeedDetailsAction {
    data class InputChanged(val text: String) : FeedDetailsAction
    data object LikeFeed : FeedDetailsAction
    data object SendComment : FeedDetailsAction
    data class Reply(val comment: FeedCommentData) : FeedDetailsAction
    data class LikeComment(val comment: FeedCommentData) : FeedDetailsAction
    data class DeleteComment(val comment: FeedCommentData, val message: String) : FeedDetailsAction
    /** Opens the comment's thread (the fragment handles it: `SeeMoreReplyClickAction`). */
    data class SeeMoreReply(val commentId: String) : FeedDetailsAction
    /** A long press on a comment: its action sheet (the fragment handles it: `CommentLongClickAction`). */
    data class CommentLongClick(val comment: FeedCommentData) : FeedDetailsAction
    /** The author of the post or of a comment opens their profile (the fragment handles it: `AvatarClickAction`). */
    data class AvatarClick(val userId: String) : FeedDetailsAction
    /** The post's likers open (the fragment handles it: `LikedUsersAction`). */
    data object LikedUsers : FeedDetailsAction
    /** The post's options (the fragment handles it: `MoreOptionsAction`). */
    data object MoreOptions : FeedDetailsAction
    /** A picture of the post opens the photo preview at it (the fragment handles it: `PhotoClickAction`). */
    data class PhotoClick(val photos: List<String>, val index: Int) : FeedDetailsAction
    /** The post's video plays in the video preview (the fragment handles it: `VideoClickAction`). */
    data class VideoClick(val url: String, val position: Long) : FeedDetailsAction
}

/**
 * The feed details: loads the post ([SettingsSyncRepository], GET /api/post/v1/info) and its
 * comments with their replies ([BagGiftRepository]); likes the post and comments, sends a comment or
 * a reply and deletes the user's own. A guest is sent to sign in instead; failures are told as
 * [ShowErrorEvent]s.
 */
class DetailViewModel(
    private val feedId: String,
    private val focusCommentId: String?,
    private val feedRepository: SettingsSyncRepository,
    private val commentRepository: BagGiftRepository,
    private val authStateHolder: AuthStateHolder,
) : ViewModel() {

    /** The assisted factory the fragment's creation callback calls. */
    interface Factory {
        fun create(feedId: String, focusCommentId: String?): DetailViewModel
    }

    private val _uiState = MutableStateFlow(FeedDetailsUiState(focusCommentId = focusCommentId))
    val uiState = _uiState.asStateFlow()
    private val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch { load() }
    }

    private fun isGuest() = authStateHolder.authState.value !is EntryNavState

    /** Runs [block], telling its failure as an error event. */
    private fun launchSafely(block: suspend () -> Unit) = viewModelScope.launch {
        runCatching { block() }.onFailure { _events.trySend(ShowErrorEvent(it.message.orEmpty())) }
    }

    private suspend fun load() {
        runCatching {
            val feed = feedRepository.fetchBalance(feedId)
            val comments = commentRepository.fetchGiftList(feedId).orEmpty().map {
                CommentThread(it, commentRepository.fetchGiftList(feedId, it.commentId).orEmpty())
            }
            _uiState.update { it.copy(feed = feed, comments = comments, userId = authStateHolder.currentAuthData()?.userId) }
        }.onFailure { _events.trySend(ShowErrorEvent(it.message.orEmpty())) }
    }

    fun onMediaSelected(items: List<Uri>) {
        _uiState.update { it.copy(media = items) }
    }

    fun onAction(action: FeedDetailsAction, feedId: String, focusHolder: HolderOwner, picker: MediaSelection) {
        if (action is FeedDetailsAction.InputChanged) {
            _uiState.update { it.copy(input = action.text) }
            return
        }
        if (isGuest()) {
            _events.trySend(LoginRequiredEvent)
            return
        }
        when (action) {
            FeedDetailsAction.LikeFeed -> {
                val feed = _uiState.value.feed ?: return
                val liked = !feed.isLiked
                _uiState.update { it.copy(feed = feed.copy(isLiked = liked, likeAmount = feed.likeAmount + if (liked) 1 else -1)) }
                launchSafely { feedRepository.saveEntry(feedId, liked) }
            }
            FeedDetailsAction.SendComment -> {
                val state = _uiState.value
                if (state.input.isBlank()) return
                _uiState.update { it.copy(input = "", replyTo = null) }
                picker.selectedItems.value = emptyList()
                launchSafely {
                    val parentId = state.replyTo?.let { it.parentCommentId.ifEmpty { it.commentId } }.orEmpty()
                    commentRepository.fetchGiftItem(feedId, parentId, state.replyTo?.userName.orEmpty(), state.input)
                        ?: error("comment not sent")
                    load()
                }
            }
            is FeedDetailsAction.Reply -> {
                _uiState.update { it.copy(replyTo = action.comment) }
                durationOwnerAccessor(focusHolder)
            }
            is FeedDetailsAction.LikeComment -> launchSafely {
                commentRepository.reportGiftEvent(action.comment.commentId, !action.comment.isLiked)
                load()
            }
            is FeedDetailsAction.DeleteComment ->
                _uiState.update { it.copy(dialog = ConfirmDialogState(action.message, action.comment.commentId)) }
            is FeedDetailsAction.InputChanged, is FeedDetailsAction.SeeMoreReply, is FeedDetailsAction.CommentLongClick,
            is FeedDetailsAction.AvatarClick, FeedDetailsAction.LikedUsers, FeedDetailsAction.MoreOptions,
            is FeedDetailsAction.PhotoClick, is FeedDetailsAction.VideoClick -> Unit
        }
    }

    fun onDialogConfirmed(dialog: ConfirmDialogState) {
        _uiState.update { it.copy(dialog = null) }
        launchSafely {
            commentRepository.refreshGiftList(dialog.commentId)
            load()
        }
    }

    fun onDialogDismissed(feedId: String) {
        _uiState.update { it.copy(dialog = null) }
    }

    // The post's own options (FeedCacheSuspendLambda's onDataRemoved, onPinFeed,
    // onUnpinFeed), whose view model (`FeedDetailViewModel`) is this one. Readings: `feedData` =
    // `feed`; `removeFeed` = the repository's delete (`saveNickname`), `setPinned` = its pin
    // (`removeEntry`); the cache change events are the feed events the lists collect.

    /** Deletes the post: the lists drop it, then the page closes ([FeedDeletedUiEvent]). */
    fun deleteFeed() = launchSafely block@{
        // Nothing is removed or announced until a feed is loaded; with no feedData the block returns
        // at once.
        val feedId = uiState.value.feed?.id ?: return@block
        AppLogger.debug("emit FeedListCacheChangeEvent.DataRemoved feedId: $feedId")
        // The local removal runs before the change event, so list screens reacting to it no longer
        // find this feed in the repository.
        feedRepository.saveNickname(feedId)
        feedRepository.events.emit(FeedRemovedEvent(feedId))
        // The UI deletion event comes last, after the repository and cache listeners are updated.
        _events.trySend(FeedDeletedUiEvent)
    }

    fun pinFeed() = launchSafely block@{
        val feedId = uiState.value.feed?.id ?: return@block
        feedRepository.removeEntry(feedId, true)
        feedRepository.events.emit(FeedPinned(feedId))
        _uiState.update { it.copy(feed = it.feed?.copy(isTop = true)) }
    }

    fun unpinFeed() = launchSafely block@{
        // Mirrors onPinFeed: repository first, then the cache event, then the local pinned flag.
        val feedId = uiState.value.feed?.id ?: return@block
        feedRepository.removeEntry(feedId, false)
        feedRepository.events.emit(FeedUnpinned(feedId))
        _uiState.update { it.copy(feed = it.feed?.copy(isTop = false)) }
    }
}

/** The post was deleted from its details: the page closes. */
data object FeedDeletedUiEvent
