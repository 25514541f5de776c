/*
 * Runs one menu action for a nested feed comment as a function object, with the branch chosen by
 * the action code. The confirm callback is a new instance with code 2, which reaches the delete
 * branch. Deletion after confirmation therefore takes the same path as a direct delete.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import com.pk.feature.report.api.model.ReportSource
import com.pk.playone.R
import kotlinx.coroutines.launch

class NestedCommentAction(
    val fragment: FeedNestedCommentFragment,
    val commentId: String,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        // 0 asks before deleting, 1 reports, any other code deletes the comment
        when (action) {
            // Returns without showing a dialog when the fragment has no context, such as when it
            // is not attached.
            0 -> {
                // Ask for confirmation, then delete
                showAlertDialog(
                    context = this.fragment.context ?: return,
                    title = "",
                    message = this.fragment.getString(R.string.delete_comment_confirm_dialog_title),
                    cancelable = true,
                    onConfirm = NestedCommentAction(this.fragment, this.commentId, 2)
                )
            }
            1 -> {
                // Report comment
                this.fragment.reportNavigator.open(
                    this.fragment.parentFragmentManager,
                    ReportSource.FeedComment(this.commentId)
                )
            }
            else -> {
                // Delete comment
                val viewModel = this.fragment.viewModel
                // The delete is launched in the view model's scope with its error handler, so
                // failures go to that handler.
                viewModel.viewModelScope.launch(viewModel.errorHandler) {
                    viewModel.deleteComment(this@NestedCommentAction.commentId)
                }
            }
        }
        return Unit
    }
}
