package unnamed

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class NetworkBadge(val name: String, val icon: String) {
    companion object {
        /**
         * Placeholder badge with empty name and icon, used when none exists.
         */
        val EMPTY = NetworkBadge("", "")
    }
}
