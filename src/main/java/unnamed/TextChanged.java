/*
 * A room action carrying a private-room password text, compared and hashed by that text alone.
 */
package unnamed;

public final class TextChanged implements RoomAction {
    public final String password;

    public TextChanged(String str) {
        this.password = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextChanged) {
                TextChanged textChanged = (TextChanged) obj;
                if (this.password.equals(textChanged.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null password makes equals and hashCode throw.
        return this.password.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The string form includes the password text itself.
        return StringFormatter.concat("OnPrivateRoomPasswordChanged(password=", this.password, ")");
    }
}
