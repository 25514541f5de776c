/*
 * Serializable wrapper for one token string; toString prints the token in full.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemporaryToken(
    val token: String
) {
    override fun toString() = "NetworkTemporaryToken(token=$token)"
}
