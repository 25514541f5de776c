/*
 * A serializable request body that reports a completed game task by id and nonce.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RecommendGameTaskCompletedRequest(val id: Long, val nonce: String)
