/*
 * Draws a comment thread in Compose. GachaScaffold lays out a title bar, a lazy list that turns
 * each CommentListItem kind into a comment row or a clickable loader, an optional replying-to bar
 * and a reply input, and passes every user action out through its callback parameters.
 * ThreadCommentRow renders one comment and serves both the top comment and each child reply; only
 * its start indent differs. Nothing is remembered locally: all state comes from
 * FeedNestedCommentUiState and the items list. The input text therefore goes out through
 * onReplyingContentChange and comes back as uiState.replyingContent.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.FeedCommentData
import com.pk.playone.R

/**
 * The comment thread screen (`GachaScaffold`; the hand-lowered one in `ComposeUiHelpers` is
 * out, and this is source-level Compose): a title bar with Back, the
 * rows ([items]: the first comment, "earlier replies", the replies, "newer replies"), the replied
 * name with Cancel, and the reply input with Send. A comment's author opens the profile; a long
 * press hands the author and comment ids on. [selectionState], [messageHostState],
 * [onSubmitAttachments] and [feedCallback] are held for the media a reply may carry (none here).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GachaScaffold(
    uiState: FeedNestedCommentUiState,
    items: List<CommentListItem>,
    listState: LazyListState,
    selectionState: MediaSelection,
    messageHostState: SnackbarHostState,
    onBackPressed: () -> Unit,
    gotoProfile: (String) -> Unit,
    onSendMessage: (String) -> Unit,
    onSubmitAttachments: () -> Unit,
    likeComment: (String, Boolean) -> Unit,
    onCommentLongClick: (String, String) -> Unit,
    onPreloadMoreComment: () -> Unit,
    onMoreNewCommentClick: () -> Unit,
    onShowTabComment: (FeedCommentData) -> Unit,
    onCancelShowTabComment: () -> Unit,
    onReplyingContentChange: (String) -> Unit,
    feedCallback: (() -> Unit)?,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.nested_comment_back), Modifier.clickable(onClick = onBackPressed).padding(8.dp))
            Text(stringResource(R.string.nested_comment_title), Modifier.padding(8.dp), fontWeight = FontWeight.Bold)
        }
        // weight(1f) gives the list whatever height is left after the title bar, the optional
        // replying bar and the input row, so the input stays pinned at the bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
            // The index is not used; each row is chosen by the item's kind alone, and a
            // CommentItemWithData whose comment is null draws nothing.
            itemsIndexed(items) { _, item ->
                when (item) {
                    is CommentItemWithData -> item.comment?.let { ThreadCommentRow(it, 16, gotoProfile, likeComment, onCommentLongClick, onShowTabComment) }
                    // The 40 dp start matches the reply indent, so the empty notice lines up with
                    // the replies rather than with the top comment.
                    CommentEmptyItem -> Text(stringResource(R.string.nested_comment_empty), Modifier.padding(start = 40.dp, top = 8.dp), color = Color.Gray)
                    is CommentLoadingItem -> Text(
                        stringResource(R.string.nested_comment_earlier),
                        Modifier.clickable(enabled = !item.isLoading, onClick = onPreloadMoreComment).padding(start = 40.dp, top = 8.dp, bottom = 8.dp),
                        color = AppColors.ButtonBackground, fontSize = 12.sp,
                    )
                    is ChildComments -> Column {
                        // Each child reply gets indent 40 against 16 for the top comment. The
                        // earlier and newer loaders also start at 40, and each is disabled while
                        // its own isLoading is true, so a second tap during a load does nothing.
                        item.comments.forEach { ThreadCommentRow(it, 40, gotoProfile, likeComment, onCommentLongClick, onShowTabComment) }
                    }
                    is MoreNewComment -> Text(
                        stringResource(R.string.nested_comment_newer),
                        Modifier.clickable(enabled = !item.isLoading, onClick = onMoreNewCommentClick).padding(start = 40.dp, top = 8.dp, bottom = 8.dp),
                        color = AppColors.ButtonBackground, fontSize = 12.sp,
                    )
                }
            }
        }
        // The replying-to bar shows only while tagUserName is non-null. A comment's Reply calls
        // onShowTabComment, and Cancel calls onCancelShowTabComment; setting and clearing the name
        // is left to those callbacks.
        uiState.tagUserName?.let {
            Row(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.replying, it), fontSize = 12.sp)
                Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onCancelShowTabComment).padding(start = 8.dp), fontSize = 12.sp, color = AppColors.ButtonBackground)
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field is controlled: its value is uiState.replyingContent, and an edit leaves
            // only through onReplyingContentChange, so typed text appears only once the state
            // carries it back. The hint is drawn in the decoration box only while that text is
            // empty.
            BasicTextField(
                uiState.replyingContent,
                onReplyingContentChange,
                Modifier.weight(1f).padding(8.dp),
                decorationBox = { field ->
                    if (uiState.replyingContent.isEmpty()) Text(stringResource(R.string.nested_comment_hint), color = Color.Gray)
                    field()
                },
            )
            // Send passes replyingContent as it stands, even when empty or blank, and is disabled
            // while uiState.isLoading is true. Nothing here clears the input after sending.
            Text(
                stringResource(R.string.feed_details_send),
                Modifier.clickable(enabled = !uiState.isLoading) { onSendMessage(uiState.replyingContent) }.padding(8.dp),
                color = AppColors.ButtonBackground,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** A comment of the thread (the replies indented further): author (opens the profile), text, likes and Reply; a long press on it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ThreadCommentRow(
    comment: FeedCommentData,
    start: Int,
    gotoProfile: (String) -> Unit,
    likeComment: (String, Boolean) -> Unit,
    onCommentLongClick: (String, String) -> Unit,
    onReply: (FeedCommentData) -> Unit,
) {
    // The whole row answers a long press with the author and comment ids. The empty onClick makes
    // a plain tap on the row do nothing, while the name, like and Reply texts keep their own
    // handlers. The start padding is the caller's indent, for example 16 dp for the top comment
    // and 40 dp for a reply.
    Column(
        Modifier.fillMaxWidth()
            .combinedClickable(onLongClick = { onCommentLongClick(comment.userId, comment.commentId) }, onClick = {})
            .padding(start = start.dp, end = 16.dp, top = 6.dp, bottom = 6.dp),
    ) {
        // The name opens the profile by userId, not by the displayed name.
        Text(comment.userName, Modifier.clickable { gotoProfile(comment.userId) }, fontWeight = FontWeight.Bold, fontSize = 13.sp)
        Text(comment.content)
        Row {
            // Tapping flips the state: likeComment gets the comment id and the opposite of
            // isLiked, so a liked comment sends false. isLiked also picks which string shows
            // likeCount.
            Text(
                stringResource(if (comment.isLiked) R.string.feed_liked_count else R.string.feed_like_count, comment.likeCount),
                Modifier.clickable { likeComment(comment.commentId, !comment.isLiked) }.padding(end = 16.dp),
                fontSize = 12.sp,
            )
            // The whole comment goes to onReply, which GachaScaffold wires to onShowTabComment.
            Text(stringResource(R.string.feed_details_reply), Modifier.clickable { onReply(comment) }, fontSize = 12.sp)
        }
    }
}
