/*
 * A room identity that holds a room id and a list of performers, with value equality over both.
 */
package unnamed;

import java.util.ArrayList;

public final class VoiceRoom2 implements RoomIdentity {

    public final String roomId;

    /**
     * Stored as given, not copied, so later changes to the list change equality and hash code.
     */
    public final ArrayList performers;


    @Override
    public String getRoomId() {
        return this.roomId;
    }

    public VoiceRoom2(String roomId, ArrayList performers) {
        this.roomId = roomId;
        this.performers = performers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VoiceRoom2)) {
                return false;
            } else {
                VoiceRoom2 room = (VoiceRoom2) other;
                if (!this.roomId.equals(room.roomId)) {
                    return false;
                } else {
                    // ArrayList equality is order-sensitive, so the same performers in another
                    // order make two rooms unequal.
                    return this.performers.equals(room.performers);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields that equals compares; with an id hashing to 2 and a list hashing to
        // 5, this yields 67.
        return this.roomId.hashCode() * 31 + this.performers.hashCode();
    }

    @Override
    public String toString() {
        return "VoiceRoom(roomId=" + this.roomId + ", performers=" + this.performers + ")";
    }
}
