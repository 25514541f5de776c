/*
 * Value object holding a target group id; equality, hash and string form all depend on that id
 * alone.
 */
package unnamed;

public final class NavigateToGroup implements ImageHolder {
    public final String groupId;

    public NavigateToGroup(String str) {
        this.groupId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A null groupId throws here and in hashCode, so the id must be non-null.
            return (other instanceof NavigateToGroup) && this.groupId.equals(((NavigateToGroup) other).groupId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.groupId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatUtils.concat("NavigateToGroup(groupId=", this.groupId, ")");
    }
}
