/*
 * Serializable report reason holding one nullable description, with an empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkReportReason(val description: String?) {

    companion object;
}
