/*
 * Holds a nullable title and URL, serialized by kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkIapDiscountLink(
	val title: String?,
	val url: String?,
) {
	companion object
}
