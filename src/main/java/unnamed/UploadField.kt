/*
 * Serializable bundle of seven upload strings, including a policy and its signature, stored
 * without validation.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UploadField(
    val key: String,
    val bucket: String,
    val algorithm: String,
    val credential: String,
    val amzDate: String,
    val policy: String,
    val signature: String,
)
