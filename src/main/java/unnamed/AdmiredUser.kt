/*
 * Serializable nullable user id and avatar URL; toString prints another type name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdmiredUser(
    val userId: String?,
    val avatarUrl: String?
) {
    override fun toString(): String = "NetworkAdmirationAdmiredUser(userId=$userId, avatarUrl=$avatarUrl)"
}
