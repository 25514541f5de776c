/*
 * A serializable pair of an upload URL and the UploadField data for it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PostContent(
    val uploadUrl: String,
    val fields: UploadField,
)
