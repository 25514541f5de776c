/*
 * Serializable page of match users tagged with a version string; equality and hashing cover both
 * the version and the whole user list.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
class NetworkPagedMatchUser(
    val version: String,
    val users: List<NetworkMatchUser>
) {
    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }

        if (any !is NetworkPagedMatchUser) {
            return false
        } else if (this.version != any.version) {
            return false
        } else if (this.users != any.users) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.version.hashCode() * 31 + this.users.hashCode()
    }

    override fun toString(): String {
        return "NetworkPagedMatchUser(version=" + this.version + ", users=" + this.users + ")"
    }

    companion object {
        @JvmField
        val childSerializers = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkMatchUser.serializer()) })
    }
}
