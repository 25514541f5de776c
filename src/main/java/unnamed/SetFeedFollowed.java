/*
 * Feed action that carries one user id. Equality and hashing are based on that id alone.
 */
package unnamed;

public final class SetFeedFollowed implements FeedAction {
    public final String userId;

    public SetFeedFollowed(String str) {
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetFeedFollowed) && this.userId.equals(((SetFeedFollowed) obj).userId);
    }

    @Override
    public final int hashCode() {
        // Hashes only the id, which matches equals.
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("SetFeedFollowed(userId=", this.userId, ")");
    }
}
