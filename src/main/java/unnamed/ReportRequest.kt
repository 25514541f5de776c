/*
 * Serializable body for a report; each field maps to a snake_case JSON key, and source_id may be
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportRequest(
    @SerialName("report_user_id") val userId: String,
    @SerialName("reason") val reason: String,
    @SerialName("source") val source: Int,
    @SerialName("source_id") val sourceId: String?
)
