/*
 * Holds a player's user, skill, tag, labels and optional voice room, with value equality and
 * hashing over all five fields in declaration order, like a data class.
 */
package unnamed

class PlayerData(
    val user: PlayerUser,
    val skill: PlayerSkill,
    val tag: String,
    val labels: PlayerLabels,
    val voiceRoomInfo: VoiceRoomInfo?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerData) {
            return false
        }
        return this.user == other.user && this.skill == other.skill && this.tag == other.tag && this.labels == other.labels && this.voiceRoomInfo == other.voiceRoomInfo
    }

    override fun hashCode(): Int {
        // voiceRoomInfo may be null; Kotlin's nullable hashCode gives 0 for it, so a player
        // without a voice room still hashes consistently with equals.
        val result = (((this.user.hashCode() * 31 + this.skill.hashCode()) * 31 + this.tag.hashCode()) * 31 + this.labels.hashCode()) * 31 + this.voiceRoomInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerData(user=" + this.user + ", skill=" + this.skill + ", tag=" + this.tag + ", labels=" + this.labels + ", voiceRoomInfo=" + this.voiceRoomInfo + ")"
    }
}
