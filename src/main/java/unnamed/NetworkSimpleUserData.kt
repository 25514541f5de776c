/*
 * Carries a user's avatar, id and nickname as a serializable value where every field may be null;
 * equality and hashing treat null as an ordinary value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkSimpleUserData(public val avatar: String?, public val userId: String?, public val nickname: String?) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkSimpleUserData) return false
        val `this`: NetworkSimpleUserData = this
        val other: NetworkSimpleUserData = other
        if (this.avatar != other.avatar) return false
        if (this.userId != other.userId) return false
        if (this.nickname != other.nickname) return false
        return true
    }

    /**
     * Null fields hash as 0, so an instance with all three fields null hashes to 0.
     */
    public override fun hashCode(): Int {
        var result: Int
        if (this.avatar != null) {
            result = this.avatar.hashCode()
        } else {
            result = 0
        }
        result = result * 31 + (if (this.userId != null) this.userId.hashCode() else 0)
        result = result * 31 + (if (this.nickname != null) this.nickname.hashCode() else 0)
        return result
    }

    public override fun toString(): String {
        return "NetworkSimpleUserData(avatar=${avatar}, userId=${userId}, nickname=${nickname})"
    }

    /**
     * The kotlinx.serialization plugin adds the generated serializer() function to this companion.
     */
    public companion object {
    }
}
