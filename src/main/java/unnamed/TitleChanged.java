/*
 * Room action that carries a new title. Equality and the hash code depend only on the title, and
 * toString prints OnRoomTitleChanged(title=...).
 */
package unnamed;

public final class TitleChanged implements RoomAction {
    public final String title;

    public TitleChanged(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any other object must be a TitleChanged with an
        // equal title.
        if (this != obj) {
            if (obj instanceof TitleChanged) {
                TitleChanged other = (TitleChanged) obj;
                if (this.title.equals(other.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("OnRoomTitleChanged(title=", this.title, ")");
    }
}
