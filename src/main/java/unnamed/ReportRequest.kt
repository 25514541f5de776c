package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized as the report request body; sourceId may be null.
 */
@Serializable
data class ReportRequest(
    val userId: String,
    val reason: String,
    val source: Int,
    val sourceId: String?
)
