/*
 * Feed event naming a followed user by id, compared and hashed by that id alone.
 */
package unnamed;

public final class FeedUserFollowed implements FeedEvent {
    public final String userId;

    public FeedUserFollowed(String str) {
        this.userId = str;
    }

    /**
     * userId must be non-null, because equals and hashCode call methods on it and the constructor
     * does not check it.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedUserFollowed) {
                return this.userId.equals(((FeedUserFollowed) obj).userId);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.userId.hashCode();
    }

    public String toString() {
        return "FeedUserFollowed(userId=" + this.userId + ")";
    }
}
