/*
 * Value type for the comment-list item that offers more new comments. It carries only a loading
 * flag, and equality, hashing and text form all follow that flag.
 */
package unnamed;

public final class MoreNewComment implements CommentListItem {

    public final boolean isLoading;

    public MoreNewComment(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreNewComment)) return false;
        MoreNewComment moreNewComment = (MoreNewComment) o;
        // Two items are equal when their loading flags match, so list diffing treats a change in
        // loading state as new content.
        return this.isLoading == moreNewComment.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "MoreNewComment(isLoading=" + this.isLoading + ")";
    }

}
