/*
 * Serializable badge of a name and an icon, with an EMPTY instance.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkBadge(val name: String, val icon: String) {
    companion object {
        val EMPTY = NetworkBadge("", "")
    }
}
