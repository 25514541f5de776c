/*
 * Profile navigation event that carries a user id; equality, hash and text form depend on that id
 * alone.
 */
package unnamed;

public final class NavToPlayerProfile implements ProfileNavEvent {
    public final String userId;

    public NavToPlayerProfile(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
        // userId must be non-null, since equals and hashCode call methods on it directly.
        return (other instanceof NavToPlayerProfile) && this.userId.equals(((NavToPlayerProfile) other).userId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatUtils.concat("NavToPlayerProfile(userId=", this.userId, ")");
    }
}
