/*
 * Holds a noble level and its voice-room hot point quota, both nullable, with hand-written
 * equality, hashing and text form, and carries the Serializable2 annotation.
 */
package unnamed

@Serializable2
class NetworkNoblePrivilegeQuota(
    val nobleLevel: Int?,
    val nobleVoiceRoomHotPointQuota: HotPointQuota?
) {
    /**
     * The quota comparison calls HotPointQuota's equals, so that type's equality decides whether
     * two quotas match.
     */
    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }

        if (any !is NetworkNoblePrivilegeQuota) {
            return false
        } else if (this.nobleLevel != any.nobleLevel) {
            return false
        } else if (this.nobleVoiceRoomHotPointQuota != any.nobleVoiceRoomHotPointQuota) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        var result = if (this.nobleLevel == null) 0 else this.nobleLevel.hashCode()
        // Example: level 2 with a null quota hashes to 2*31 + 0 = 62.
        result = result * 31 + (if (this.nobleVoiceRoomHotPointQuota == null) 0 else this.nobleVoiceRoomHotPointQuota.hashCode())
        return result
    }

    override fun toString(): String {
        return "NetworkNoblePrivilegeQuota(nobleLevel=" + this.nobleLevel +
                ", nobleVoiceRoomHotPointQuota=" + this.nobleVoiceRoomHotPointQuota + ")"
    }

    companion object {}
}
