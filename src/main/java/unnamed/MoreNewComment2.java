/*
 * Comment-list entry holding a reply total and a loading flag, compared by value on both fields,
 * with toString printing both.
 */
package unnamed;

public final class MoreNewComment2 implements CommentListItem {
    public final int totalRepliesCount;
    public final boolean isLoading;

    public MoreNewComment2(int i, boolean z) {
        this.totalRepliesCount = i;
        this.isLoading = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreNewComment2)) {
            return false;
        }
        MoreNewComment2 moreNewComment2 = (MoreNewComment2) obj;
        return this.totalRepliesCount == moreNewComment2.totalRepliesCount && this.isLoading == moreNewComment2.isLoading;
    }

    public final int hashCode() {
        // The hash is the count hash times 31 plus the flag hash: 3 replies while loading gives 3
        // * 31 + 1231 = 1324.
        return Boolean.hashCode(this.isLoading) + (Integer.hashCode(this.totalRepliesCount) * 31);
    }

    public final String toString() {
        return "MoreNewComment(totalRepliesCount=" + this.totalRepliesCount + ", isLoading=" + this.isLoading + ")";
    }
}
