/*
 * Value event carrying the user id and comment id of a long-pressed comment; equality, hashing and
 * toString all use both fields.
 */
package unnamed;

public final class CommentLongClickEvent implements ReplyClickEvent {
    public final String commentUserId;
    public final String commentId;

    public CommentLongClickEvent(final String commentUserId, final String commentId) {
        this.commentUserId = commentUserId;
        this.commentId = commentId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CommentLongClickEvent) {
                final CommentLongClickEvent commentLongClickEvent = (CommentLongClickEvent)o;
                // Both fields must be non-null, because equals and hashCode dereference them.
                if (this.commentUserId.equals(commentLongClickEvent.commentUserId) && this.commentId.equals(commentLongClickEvent.commentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal events always hash equally.
        return this.commentId.hashCode() + this.commentUserId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.concatFive("OnCommentLongClick(commentUserId=", this.commentUserId, ", commentId=", this.commentId, ")");
    }
}
