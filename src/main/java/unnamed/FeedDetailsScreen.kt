package unnamed

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import com.pk.data.serialize.FeedMediaType
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.data.network.response.FeedCommentData
import com.pk.playone.R
import dagger.hilt.android.internal.managers.FragmentComponentManager

// The feed details screen and the small holders FeedDetailsFragment keeps for it (their
// composables have no file in the tree): written as source-level Compose.

/** Holds the focus of the comment input, so a reply (or the opening request) can focus it. */
class HolderOwner {
    val focusRequester = FocusRequester()
}

/** Focuses the comment input [owner] holds. */
fun durationOwnerAccessor(owner: HolderOwner) {
    owner.focusRequester.requestFocus()
}

/** The media picked for the comment being written. */
class MediaSelection {
    val selectedItems: MutableState<List<Uri>> = mutableStateOf(emptyList())
}

@Composable
fun rememberMediaPicker(): MediaSelection = remember { MediaSelection() }

/** Runs [onChange] each time the picked [items] change. */
@Composable
fun MediaSelectionEffect(items: List<Uri>, onChange: () -> Unit) {
    val current by rememberUpdatedState(onChange)
    LaunchedEffect(items) { current() }
}

/** What the details screen does with its view model's events, in its activity. */
class FeedDetailsScreenState(private val activity: Activity) {
    /** A guest is sent to sign in, an error is told, the rest is logged; [containerId] is the fragment's. */
    fun handle(event: Any, containerId: Int) {
        when (event) {
            LoginRequiredEvent -> LoginNavigator().openLogin(activity)
            is ShowErrorEvent -> Toast.makeText(activity, event.errorMessage, Toast.LENGTH_SHORT).show()
            else -> AppLogger.debug("feed details event $event in $containerId")
        }
    }
}

@Composable
fun rememberScreenState(): FeedDetailsScreenState {
    // A fragment's composition sees Hilt's context wrapper; the activity is under it.
    val activity = FragmentComponentManager.findActivity(LocalContext.current) as Activity
    return remember(activity) { FeedDetailsScreenState(activity) }
}

/** Asks to confirm [message]: confirm or dismiss. */
@Composable
fun ConfirmDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismiss) {
        Column(Modifier.background(Color.White).padding(20.dp)) {
            Text(message)
            Row(Modifier.align(Alignment.End).padding(top = 16.dp)) {
                Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onDismiss).padding(8.dp), color = AppColors.ButtonBackground)
                Text(stringResource(R.string.confirm), Modifier.clickable(onClick = onConfirm).padding(8.dp), color = AppColors.ButtonBackground)
            }
        }
    }
}

/**
 * The post (author, options, text, likes, the likers) over its comments, each with its replies, and the comment input at
 * the bottom, the focused comment scrolled to; while replying, the name replied to shows above the input. [feedCallback] is unused
 * here (the fragment hands null).
 */
@Composable
fun FeedDetailsScreen(
    uiState: FeedDetailsUiState,
    screenState: FeedDetailsScreenState,
    focusHolder: HolderOwner,
    picker: MediaSelection,
    onAction: (FeedDetailsAction) -> Unit,
    feedCallback: (() -> Unit)?,
) {
    val listState = rememberLazyListState()
    // The focused comment (or reply) is scrolled to once it is listed: rows are the post, then each
    // comment followed by its replies and, when it has any, its see-more row.
    val focusIndex = uiState.comments.flatMap { listOf<FeedCommentData?>(it.comment) + it.replies + if (it.comment.replyCount > 0 || it.replies.isNotEmpty()) listOf(null) else emptyList() }.indexOfFirst { it != null && it.commentId == uiState.focusCommentId }
    LaunchedEffect(focusIndex) { if (focusIndex >= 0) listState.scrollToItem(focusIndex + 1) }
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
            uiState.feed?.let { feed ->
                item {
                    Column(Modifier.padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(feed.feedUserData.nickname, Modifier.weight(1f).clickable { onAction(FeedDetailsAction.AvatarClick(feed.feedUserData.userId)) }, fontWeight = FontWeight.Bold)
                            // The post's options (the author's pin and delete, others' report).
                            val moreLabel = stringResource(R.string.feed_more_options)
                            Text("⋯", Modifier.semantics { contentDescription = moreLabel }.clickable { onAction(FeedDetailsAction.MoreOptions) }.padding(horizontal = 8.dp))
                        }
                        Text(feed.content, Modifier.padding(vertical = 8.dp))
                        FeedDetailsMedia(feed.mediaDataList, onAction)
                        Text(
                            stringResource(if (feed.isLiked) R.string.feed_liked_count else R.string.feed_like_count, feed.likeAmount),
                            Modifier.clickable { onAction(FeedDetailsAction.LikeFeed) },
                        )
                        if (feed.likeAmount > 0) {
                            Text(stringResource(R.string.feed_liked_users), Modifier.clickable { onAction(FeedDetailsAction.LikedUsers) }, color = AppColors.ButtonBackground)
                        }
                    }
                }
            }
            if (uiState.feed != null && uiState.comments.isEmpty()) {
                item { Text(stringResource(R.string.empty_comment_hint), Modifier.padding(16.dp)) }
            }
            uiState.comments.forEach { thread ->
                item(thread.comment.commentId) { CommentRow(thread.comment, uiState.userId, 16, onAction) }
                thread.replies.forEach { reply ->
                    item(reply.commentId) { CommentRow(reply, uiState.userId, 40, onAction) }
                }
                if (thread.comment.replyCount > 0 || thread.replies.isNotEmpty()) {
                    item("more_" + thread.comment.commentId) {
                        Text(
                            stringResource(R.string.see_more_replies, maxOf(thread.comment.replyCount, thread.replies.size)),
                            Modifier.clickable { onAction(FeedDetailsAction.SeeMoreReply(thread.comment.commentId)) }.padding(start = 40.dp, top = 4.dp, bottom = 4.dp),
                            color = AppColors.ButtonBackground, fontSize = 12.sp,
                        )
                    }
                }
            }
        }
        uiState.replyTo?.let { Text(stringResource(R.string.replying, it.userName), Modifier.padding(horizontal = 16.dp), fontSize = 12.sp) }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                uiState.input,
                { onAction(FeedDetailsAction.InputChanged(it)) },
                Modifier.weight(1f).focusRequester(focusHolder.focusRequester).padding(8.dp),
                decorationBox = { field ->
                    if (uiState.input.isEmpty()) Text(stringResource(R.string.feed_details_comment_hint), color = Color.Gray)
                    field()
                },
            )
            Text(
                stringResource(R.string.feed_details_send),
                Modifier.clickable { onAction(FeedDetailsAction.SendComment) }.padding(8.dp),
                color = AppColors.ButtonBackground,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * The post's pictures, side by side (a tap previews them from that one), or its video's cover (a
 * tap plays it from the start), as the left-out PhotoClickAction and VideoClickAction do.
 */
@Composable
private fun FeedDetailsMedia(media: List<MediaData>, onAction: (FeedDetailsAction) -> Unit) {
    val photos = media.filter { it.mediaType == FeedMediaType.Image }.map { it.path }
    val photoLabel = stringResource(R.string.photo)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        photos.forEachIndexed { index, path ->
            AvatarImage(path, Modifier.size(96.dp).semantics { contentDescription = photoLabel }.clickable { onAction(FeedDetailsAction.PhotoClick(photos, index)) })
        }
    }
    val video = media.firstOrNull { it.mediaType == FeedMediaType.Video } ?: return
    val videoLabel = stringResource(R.string.video)
    AvatarImage(video.path, Modifier.size(160.dp, 96.dp).semantics { contentDescription = videoLabel }.clickable { onAction(FeedDetailsAction.VideoClick(video.videoUrl.orEmpty(), 0L)) })
}

/** A comment (or a reply, indented further): its author (opens the profile), text, likes, Reply, and Delete on the user's own; a long press opens its actions. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CommentRow(comment: FeedCommentData, userId: String?, start: Int, onAction: (FeedDetailsAction) -> Unit) {
    val deleteMessage = stringResource(R.string.delete_comment)
    Column(Modifier.fillMaxWidth().padding(start = start.dp, end = 16.dp, top = 6.dp, bottom = 6.dp)) {
        Text(comment.userName, Modifier.clickable { onAction(FeedDetailsAction.AvatarClick(comment.userId)) }, fontWeight = FontWeight.Bold, fontSize = 13.sp)
        Text(comment.content, Modifier.combinedClickable(onLongClick = { onAction(FeedDetailsAction.CommentLongClick(comment)) }, onClick = {}))
        Row {
            Text(
                stringResource(if (comment.isLiked) R.string.feed_liked_count else R.string.feed_like_count, comment.likeCount),
                Modifier.clickable { onAction(FeedDetailsAction.LikeComment(comment)) }.padding(end = 16.dp),
                fontSize = 12.sp,
            )
            Text(stringResource(R.string.feed_details_reply), Modifier.clickable { onAction(FeedDetailsAction.Reply(comment)) }.padding(end = 16.dp), fontSize = 12.sp)
            if (comment.userId == userId) {
                Text(stringResource(R.string.delete), Modifier.clickable { onAction(FeedDetailsAction.DeleteComment(comment, deleteMessage)) }, fontSize = 12.sp)
            }
        }
    }
}
