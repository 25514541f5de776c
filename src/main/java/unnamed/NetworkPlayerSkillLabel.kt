/*
 * Serializable wrapper holding a single nullable maxOrder value of type ErrorReport.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlayerSkillLabel(
    val maxOrder: ErrorReport?
)
