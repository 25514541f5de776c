/*
 * Serializable wrapper that carries a list of default avatar URL strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDefaultAvatars(val defaultAvatarUrls: List<String>)
