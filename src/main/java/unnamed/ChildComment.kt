/*
 * Wraps a list of comments so the group can sit in a comment list as one item.
 */
package unnamed

data class ChildComment(
    val comments: List<Comment>,
) : CommentListItem
