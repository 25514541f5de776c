/*
 * A navigation target naming a feed, plus whether the comment input should open, with value
 * equality on both fields.
 */
package unnamed;

public final class NavToFeedDetail implements NavigationTarget {

    public final String feedId;
    public final boolean shouldOpenCommentInput;

    public NavToFeedDetail(String feedId, boolean shouldOpenCommentInput) {
        this.feedId = feedId;
        this.shouldOpenCommentInput = shouldOpenCommentInput;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NavToFeedDetail) && this.feedId.equals(((NavToFeedDetail) obj).feedId) && this.shouldOpenCommentInput == ((NavToFeedDetail) obj).shouldOpenCommentInput);
    }

    /**
     * Matches equals: both fields feed the hash, so equal targets give equal hashes.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.shouldOpenCommentInput) + (this.feedId.hashCode() * 31);
    }

    public final String toString() {
        return "NavToFeedDetail(feedId=" + this.feedId + ", shouldOpenCommentInput=" + this.shouldOpenCommentInput + ")";
    }
}
