/*
 * Click event carrying a comment id. Equality and hash use commentId only, so two events with the
 * same id are interchangeable, and toString prints OnSeeMoreReplyClick(commentId=...).
 */
package unnamed;

public final class SeeMoreReplyClick implements CommentEvent {

    public final String commentId;

    public SeeMoreReplyClick(String commentId) {
        this.commentId = commentId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SeeMoreReplyClick) {
            if (this.commentId.equals(((SeeMoreReplyClick) obj).commentId)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.commentId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.join("OnSeeMoreReplyClick(commentId=", this.commentId, ")");
    }
}
