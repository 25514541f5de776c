/*
 * Value object holding a root comment id. Two instances are equal when their ids are equal, the
 * hash is the id's hash, and toString prints LaunchNestedComment(rootCommentId=…).
 */
package unnamed;

public final class LaunchNestedCommentKey implements RequestError {
    public final String rootCommentId;

    public LaunchNestedCommentKey(String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    @Override
    public final boolean equals(Object other) {
        // Needs a non-null id, because equals and hashCode call methods on it.
        return this == other || (other instanceof LaunchNestedCommentKey && this.rootCommentId.equals(((LaunchNestedCommentKey) other).rootCommentId));
    }

    @Override
    public final int hashCode() {
        return this.rootCommentId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("LaunchNestedComment(rootCommentId=", this.rootCommentId, ")");
    }
}
