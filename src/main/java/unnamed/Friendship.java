/*
 * Immutable pair of follow and block flags with value equality, hashing and a printable form, plus
 * a mask-driven copy helper.
 */
package unnamed;

public final class Friendship {
    public final boolean isFollowed;
    public final boolean isBlocked;

    public Friendship(boolean isFollowed, boolean isBlocked) {
        this.isFollowed = isFollowed;
        this.isBlocked = isBlocked;
    }

    /**
     * In the mask, bit 1 keeps source.isFollowed instead of the argument, and bit 2 keeps
     * source.isBlocked. For example, mask 3 reproduces source, mask 0 uses both arguments, and
     * mask 2 takes isFollowed from the argument and isBlocked from source.
     */
    public static Friendship copy(Friendship source, boolean isFollowed, boolean isBlocked, int mask) {
        boolean followed = (mask & 1) != 0 ? source.isFollowed : isFollowed;
        if ((mask & 2) != 0) {
            isBlocked = source.isBlocked;
        }
        return new Friendship(followed, isBlocked);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Friendship)) {
            return false;
        }
        Friendship other = (Friendship) o;
        if (this.isFollowed != other.isFollowed) {
            return false;
        }
        return this.isBlocked == other.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(isFollowed) + hash(isBlocked), so instances that are equal under
        // equals get equal hashes.
        int result = Boolean.hashCode(this.isFollowed) * 31;
        result += Boolean.hashCode(this.isBlocked);
        return result;
    }

    @Override
    public final String toString() {
        return "Friendship(isFollowed=" + this.isFollowed + ", isBlocked=" + this.isBlocked + ')';
    }
}
