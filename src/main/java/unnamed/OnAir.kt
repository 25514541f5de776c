/*
 * Serializable holder for a single non-null avatar URL string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OnAir(
    val avatarUrl: String,
) {
    companion object
}
