/*
 * Immutable reply-click event carrying a comment id, the commenter's name and the commenter's id,
 * with value equality over all three fields.
 */
package unnamed;

public final class OnReplyClick implements ReplyClickEvent {
    public final String commentId;
    public final String commentUserName;
    public final String commentUserId;

    public OnReplyClick(String commentId, String commentUserName, String commentUserId) {
        this.commentId = commentId;
        this.commentUserName = commentUserName;
        this.commentUserId = commentUserId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnReplyClick) {
                OnReplyClick onReplyClick = (OnReplyClick) obj;
                // Each field is dereferenced here, so all three must be non-null for equals to
                // return rather than throw; hashCode below has the same requirement.
                return this.commentId.equals(onReplyClick.commentId) && this.commentUserName.equals(onReplyClick.commentUserName) && this.commentUserId.equals(onReplyClick.commentUserId);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes every field that equals compares, so equal events produce equal hashes.
        return this.commentUserId.hashCode() + HashUtils.combine(this.commentId.hashCode() * 31, 31, this.commentUserName);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnReplyClick(commentId=");
        sb.append(this.commentId);
        sb.append(", commentUserName=");
        sb.append(this.commentUserName);
        sb.append(", commentUserId=");
        return Analytics.concat(sb, this.commentUserId, ")");
    }
}
