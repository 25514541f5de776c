/*
 * Serializable request body that carries a group id and an envelope id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OpenEnvelopeRequest(
    val groupId: String,
    val envelopeId: String,
)
