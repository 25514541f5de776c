/*
 * Serializable record of a url and a thumb, both required non-null strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class YouTubeListData (
    val url: String,
    val thumb: String
)
