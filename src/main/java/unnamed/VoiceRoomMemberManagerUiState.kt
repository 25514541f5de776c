/*
 * Holds the manager list for a voice room screen with value equality. Two states are equal when
 * their lists are equal element by element, and the hash follows the list's hash.
 */
package unnamed

class VoiceRoomMemberManagerUiState(recordDataList: List<*>) {
    @JvmField val managerList: List<*> = recordDataList

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VoiceRoomMemberManagerUiState) {
            return false
        }
        if (managerList != other.managerList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return managerList.hashCode()
    }

    override fun toString(): String {
        return "VoiceRoomMemberManagerUiState(managerList=" + managerList + ")"
    }
}
