/*
 * Immutable InputHint value that carries an announcement status, a level, a name and an upper-hint
 * flag. Equality, hashing and the string form each cover all four fields, so hints built from
 * equal values are interchangeable in comparisons and as map keys.
 */
package unnamed;

public final class NobleAnnouncementHint implements InputHint {
    public final AnnouncementStatus status;
    public final int myNobleLevel;
    public final String myNobleName;
    public final boolean shouldShowUpperHint;

    public NobleAnnouncementHint(AnnouncementStatus status, int myNobleLevel, String myNobleName, boolean shouldShowUpperHint) {
        this.status = status;
        this.myNobleLevel = myNobleLevel;
        this.myNobleName = myNobleName;
        this.shouldShowUpperHint = shouldShowUpperHint;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be this class and match
        // on every field. A null status or name on this object makes the comparison throw.
        if (this != obj) {
            if (obj instanceof NobleAnnouncementHint) {
                NobleAnnouncementHint other = (NobleAnnouncementHint)obj;
                if (this.status.equals(other.status) && this.myNobleLevel == other.myNobleLevel && this.myNobleName.equals(other.myNobleName) && this.shouldShowUpperHint == other.shouldShowUpperHint) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals checks.
        // A null status or name throws here as well.
        int result = status.hashCode();
        result = result * 31 + this.myNobleLevel;
        result = result * 31 + this.myNobleName.hashCode();
        result = result * 31 + Boolean.hashCode(this.shouldShowUpperHint);
        return result;
    }

    @Override
    public final String toString() {
        return "ShowNobleAnnouncementInputHint(status=" + this.status + ", myNobleLevel=" + this.myNobleLevel + ", myNobleName=" + this.myNobleName + ", shouldShowUpperHint=" + this.shouldShowUpperHint + ")";
    }
}
