/*
 * Room action holding one room id; equality, hash and text all depend on that id alone.
 */
package unnamed;

public final class EnterPrevCreatedRoom implements RoomAction {
    public final String roomId;

    public EnterPrevCreatedRoom(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EnterPrevCreatedRoom) {
                EnterPrevCreatedRoom other = (EnterPrevCreatedRoom) o;
                // Only another EnterPrevCreatedRoom with an equal id matches; other RoomAction
                // types do not.
                if (this.roomId.equals(other.roomId)) {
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
        // Uses the id's own hash, which matches equals because equals compares only the id.
        return this.roomId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("EnterPrevCreatedRoom(roomId=", this.roomId, ")");
    }
}
