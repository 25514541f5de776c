/*
 * Wraps one RequestSongMember as a ProfileAction value, so two AddMember actions are equal and
 * hash alike exactly when their members are equal.
 */
package unnamed;

public final class AddMember implements ProfileAction {
    public final RequestSongMember member;

    public AddMember(RequestSongMember requestSongMember) {
        this.member = requestSongMember;
    }

    /**
     * The identity check returns true at once; any other object matches only if it is an AddMember
     * whose member is equal to this one.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddMember) {
                AddMember addMember = (AddMember) other;
                if (this.member.equals(addMember.member)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.member.hashCode();
    }

    public String toString() {
        return "AddMember(member=" + this.member + ")";
    }
}
