/*
 * Value type for a voice room identified by its id and owner nickname, with equality and hashing
 * over both fields.
 */
package unnamed

class InVoiceRoomInfo(val roomId: String, val ownerNickname: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InVoiceRoomInfo) return false

        if (roomId != other.roomId) return false
        if (ownerNickname != other.ownerNickname) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + ownerNickname.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is InVoiceRoom, not the class name.
        return "InVoiceRoom(roomId=$roomId, ownerNickname=$ownerNickname)"
    }


}
